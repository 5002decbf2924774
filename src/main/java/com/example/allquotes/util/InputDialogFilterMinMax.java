package com.example.allquotes.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputDialogFilterMinMax implements InputFilter {

    private int min;
    private int max;

    public InputDialogFilterMinMax(final int min, final int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest,
                               final int dstart, final int dend) {
        try {
            // Tests the text as it would read after the edit: the new characters replace dest's
            // dstart..dend. For example, "1" followed by typing "5" tests 15. Returning null keeps
            // the keystroke, and "" drops it.
            final int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (isInRange(min, max, input))
                return null;
            return "";
        } catch (final NumberFormatException ignored) {
        }
        return "";
    }

    /**
     * Inclusive, with bounds in either order: (10, 1) accepts 1 through 10.
     */
    private boolean isInRange(final int a, final int b, final int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
