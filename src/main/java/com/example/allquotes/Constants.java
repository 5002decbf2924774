/*
 * Groups string constants for app, banner and publisher identifiers in a class that cannot be
 * instantiated.
 */
package com.example.allquotes;

public final class Constants {

    public static final String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    public static final String AD_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String[] PUBLISHER_IDS = {"pub-XXXXXXXXXXXXXXXX"};

    // Ensure non-instantiability.
    private Constants() {
    }

}
