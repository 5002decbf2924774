package com.example.allquotes.util;

import com.example.allquotes.Application;

public class ScreenUtil {
    private static final ScreenUtil instance = new ScreenUtil();

    private ScreenUtil() {
    }

    public static ScreenUtil getInstance() {
        return instance;
    }

    /**
     * A screen whose smallest width is 600 dp or more counts as a tablet.
     */
    public boolean isTablet() {
        return Application.getContext() != null
                && Application.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
