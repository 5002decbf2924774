/*
 * Robolectric tests for the category chooser ListViewMy, reached by clicking the categories button
 * on MainActivity and starting the captured intent. They tick and untick rows through views taken
 * from the adapter, and read back the default shared preferences. The ticked categories are stored
 * there under "cats" as one string joined by '#'. OK sets "need_update" to "yes" when the ticked
 * set differs from the one shown at opening.
 */
package com.example.allquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    private ListViewMy openFromMainActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.categories).performClick();
        // The click is recorded by the shadow rather than launched, and the recorded intent is
        // used to build the screen so it gets the same extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ListViewMy.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ListViewMy.class, started).setup().get();
    }

    private CheckBox rowCheckBox(ListViewMy screen, int position) {
        ListView list = screen.findViewById(R.id.listView1);
        // A null convertView makes the adapter inflate a fresh row, so the check box shows the
        // current model state rather than a recycled view's.
        View row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.check);
    }

    private SharedPreferences prefs(ListViewMy screen) {
        return PreferenceManager.getDefaultSharedPreferences(screen);
    }

    @Test
    public void untickingARowSavesTheRestAndOkAsksForAnUpdate() {
        ListViewMy screen = openFromMainActivity();
        CheckBox checkAll = screen.findViewById(R.id.check_all);
        // There are fourteen categories, and with nothing saved every row starts ticked, as does
        // the check-all box.
        assertEquals(14, screen.adapter.getCount());
        for (int i = 0; i < 14; i++)
            assertTrue(rowCheckBox(screen, i).isChecked());
        assertTrue(checkAll.isChecked());

        rowCheckBox(screen, 0).performClick();
        String cats = prefs(screen).getString("cats", null);
        // Unticking the first row saves the 13 remaining names at once, before OK is pressed.
        assertEquals(13, cats.split("#").length);
        assertFalse(cats.contains(ListInfo.categories[0]));
        assertTrue(cats.contains(ListInfo.categories[13]));
        assertFalse(checkAll.isChecked());

        screen.findViewById(R.id.ok).performClick();
        assertEquals("yes", prefs(screen).getString("need_update", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fromNothingSavedToAllTickedNeedsNoUpdate() {
        ListViewMy screen = openFromMainActivity();
        rowCheckBox(screen, 3).performClick();
        // Check-all ticks row 3 again, so the saved string holds all 14 names and matches the
        // starting state; this is why OK asks for no update.
        screen.findViewById(R.id.check_all).performClick();
        assertTrue(rowCheckBox(screen, 3).isChecked());
        assertEquals(14, prefs(screen).getString("cats", "").split("#").length);

        screen.findViewById(R.id.ok).performClick();
        assertNull(prefs(screen).getString("need_update", null));
        assertTrue(screen.isFinishing());
    }
}
