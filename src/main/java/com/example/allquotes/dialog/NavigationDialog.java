/*
 * Asks the user for a number within a range and passes it to a callback. A digits-only field
 * carries InputDialogFilterMinMax, which keeps an edit only if the whole resulting text parses to
 * a value between the two bounds, in either order. OK parses the text and calls onSelect, while
 * Cancel or an empty field calls nothing.
 */
package com.example.allquotes.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.allquotes.R;
import com.example.allquotes.util.InputDialogFilterMinMax;

public class NavigationDialog {

    private NavigationDialog() {
    }

    /**
     * Receives the number in the field when OK is pressed.
     */
    public interface OnNavigationDialogListener {
        void onSelect(final int position);
    }

    public static void show(final Context context, final int minPosition, final int maxPosition,
                            final OnNavigationDialogListener listener) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.DialogTheme);

        alert.setTitle(context.getString(R.string.navigation_dialog_title));
        final EditText input = new EditText(context);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        input.setLayoutParams(lp);
        input.setBackgroundResource(android.R.color.white);
        input.setTextColor(context.getResources().getColor(android.R.color.black));
        // The plain number class gives a numeric keyboard with no sign or decimal point, so
        // parseInt sees only digits.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        final InputFilter[] filterArray = new InputFilter[1];

        filterArray[0] = new InputDialogFilterMinMax(minPosition, maxPosition);
        input.setFilters(filterArray);

        alert.setView(input);
        alert.setPositiveButton(context.getString(R.string.navigation_dialog_ok), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton) {
                // parseInt throws on empty text, so an untouched field closes the dialog with no
                // callback.
                if (!input.getText().toString().isEmpty() && listener != null) {
                    final int position = Integer.parseInt(input.getText().toString());

                    listener.onSelect(position);
                }
            }
        });
        alert.setNegativeButton(context.getString(R.string.navigation_dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });

        final AlertDialog dialog = alert.create();

        dialog.show();
    }
}
