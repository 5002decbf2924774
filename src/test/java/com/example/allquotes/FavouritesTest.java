package com.example.allquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * As a field initialiser it gives each test method its own adapter on that test's fresh
     * application database.
     */
    private final TodoDbAdapter db = new TodoDbAdapter(RuntimeEnvironment.getApplication()).open();

    @Test
    public void storedFavouritesShowInMainActivitysList() {
        long id = db.createTodo("Work", "Hope");
        db.createTodo("Army", "Duty");

        Cursor row = db.fetchTodo(id);
        assertEquals("Hope", row.getString(row.getColumnIndexOrThrow(TodoDbAdapter.KEY_DESCRIPTION)));

        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.favorites);
        assertEquals(2, list.getCount());
        Cursor shown = (Cursor) list.getItemAtPosition(1);
        assertEquals("Army", shown.getString(shown.getColumnIndexOrThrow(TodoDbAdapter.KEY_CATEGORY)));
        assertEquals("Duty", shown.getString(shown.getColumnIndexOrThrow(TodoDbAdapter.KEY_DESCRIPTION)));
    }

    @Test
    public void updateAndDeleteTellWhetherTheRowExisted() {
        long id = db.createTodo("Work", "Hope");

        assertTrue(db.updateTodo(id, "Family", "Home"));
        // Index 1 of the row that fetchTodo returns holds the category.
        assertEquals("Family", db.fetchTodo(id).getString(1));
        // id + 1 was never inserted, so the update matches no row and returns false.
        assertFalse(db.updateTodo(id + 1, "Family", "Home"));

        assertTrue(db.deleteTodo(id));
        assertFalse(db.deleteTodo(id));
        assertEquals(0, db.fetchTodo(id).getCount());
    }

    @Test
    public void favouritesMatchTheExactDescriptionAndAllCopiesGo() {
        db.createTodo("Work", "Hope");
        db.createTodo("Army", "Hope");
        db.createTodo("Work", "Faith");

        assertTrue(db.isFavorite("Hope"));
        assertFalse(db.isFavorite("hope"));

        db.deleteFavorite("Hope");
        assertFalse(db.isFavorite("Hope"));
        assertTrue(db.isFavorite("Faith"));
        // Both "Hope" rows are gone, leaving only the "Faith" one.
        assertEquals(1, db.fetchAllTodos().getCount());
    }
}
