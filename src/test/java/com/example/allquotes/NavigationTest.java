/*
 * Robolectric tests for the go-to dialog on MainActivity and the Settings it writes. With three
 * favourites stored, they type into the dialog's EditText, press its buttons, and check the saved
 * position in the Settings preferences file and the list selection. They also test the min–max
 * input filter on its own, and Settings' defaults, saving and restoring through the same file.
 */
package com.example.allquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.SpannedString;
import android.widget.EditText;
import android.widget.ListView;

import com.example.allquotes.util.InputDialogFilterMinMax;
import com.example.allquotes.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * This is the file Settings writes to, read directly to check what was saved.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Settings.Param.PREFS_KEY, Context.MODE_PRIVATE);

    private MainActivity mainActivityWithThreeFavourites() {
        TodoDbAdapter db = new TodoDbAdapter(RuntimeEnvironment.getApplication()).open();
        for (String quote : new String[] {"One", "Two", "Three"})
            db.createTodo("Work", quote);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AlertDialog openDialog(MainActivity activity) {
        activity.findViewById(R.id.go_to).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work posted by the click, such as dismissing the dialog,
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okWithANumberInRangeSavesThePositionAndScrollsThere() {
        MainActivity activity = mainActivityWithThreeFavourites();
        AlertDialog dialog = openDialog(activity);
        EditText input = (EditText) shadowOf(dialog).getView();

        // With three favourites, typing 5 is refused and the field stays empty, while 2 is
        // accepted.
        input.setText("5");
        assertEquals("", input.getText().toString());
        input.setText("2");
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // The position is saved as typed (2), while the list selects index 1.
        assertEquals(2, prefs.getInt(Settings.Param.POSITION, -1));
        assertEquals(1, ((ListView) activity.findViewById(R.id.favorites)).getSelectedItemPosition());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyOkAndCancelSaveNothing() {
        MainActivity activity = mainActivityWithThreeFavourites();
        // OK on an empty field and Cancel on a filled one both leave POSITION unset.
        press(openDialog(activity), DialogInterface.BUTTON_POSITIVE);

        AlertDialog dialog = openDialog(activity);
        ((EditText) shadowOf(dialog).getView()).setText("3");
        press(dialog, DialogInterface.BUTTON_NEGATIVE);

        assertFalse(prefs.contains(Settings.Param.POSITION));
    }

    @Test
    public void filterKeepsOnlyKeystrokesThatStayInBoundsGivenInEitherOrder() {
        // Bounds given as (10, 1) must behave the same as (1, 10).
        for (InputDialogFilterMinMax filter : new InputDialogFilterMinMax[] {
                new InputDialogFilterMinMax(1, 10), new InputDialogFilterMinMax(10, 1)}) {
            // null accepts the keystroke and an empty string refuses it. The text is judged as it
            // would read after the edit, so appending 0 to "1" gives 10, which is in bounds.
            assertNull(filter.filter("0", 0, 1, new SpannedString("1"), 1, 1));
            // Appending 1 to "1" gives 11, above the upper bound.
            assertEquals("", filter.filter("1", 0, 1, new SpannedString("1"), 1, 1));
            // Replacing the whole "1" with 5 gives 5, which is accepted.
            assertNull(filter.filter("5", 0, 1, new SpannedString("1"), 0, 1));
            // A lone 0 is below the minimum, and a lone minus sign is not a number, so both are
            // refused.
            assertEquals("", filter.filter("0", 0, 1, new SpannedString(""), 0, 0));
            assertEquals("", filter.filter("-", 0, 1, new SpannedString(""), 0, 0));
        }
    }

    @Test
    public void settingsSaveAndRestoreAndReadOneWhenNeverSaved() {
        Settings settings = Settings.getInstance();
        settings.restore();
        // With nothing saved in the file, both values read as 1.
        assertEquals(1, settings.getPosition());
        assertEquals(1, settings.getNonPersonalizedAds());

        settings.setPosition(7);
        settings.setNonPersonalizedAds(0);
        assertEquals(7, prefs.getInt(Settings.Param.POSITION, -1));
        assertEquals(0, prefs.getInt(Settings.Param.NON_PERSONALIZED_ADS, -1));

        // Writing straight to the file, bypassing Settings, shows that restore rereads it; the ads
        // flag saved earlier comes back as the string "0".
        prefs.edit().putInt(Settings.Param.POSITION, 4).commit();
        settings.restore();
        assertEquals(4, settings.getPosition());
        assertEquals("0", settings.getNonPersonalizedAdsStr());

        // Setting the position to 0 reads back as 1.
        settings.setPosition(0);
        assertEquals(1, settings.getPosition());
    }
}
