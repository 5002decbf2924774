/*
 * Builds the start screen: a list bound to the stored favourite rows, and a banner whose AdHolder
 * is made fresh for each screen and loaded only when a network is available. The openCategories
 * and openNavigation handlers start the category chooser or show a go-to dialog, whose chosen
 * position is saved in Settings and scrolled to. The holder reports back through the listener
 * methods, which show or hide the banner and place its view in the container. The lifecycle
 * methods pause, resume and destroy the ad, and close the database, in step with the activity.
 */
package com.example.allquotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.example.allquotes.ad.AdHolder;
import com.example.allquotes.ad.AdHolderCreator;
import com.example.allquotes.ad.AdHolderListener;
import com.example.allquotes.dialog.NavigationDialog;
import com.example.allquotes.util.AppUtils;
import com.example.allquotes.util.Settings;

/**
 * Start screen: the favourites list, the categories and go-to buttons, and the banner.
 */
public class MainActivity extends Activity implements AdHolderListener, NavigationDialog.OnNavigationDialogListener {

    private TodoDbAdapter dbAdapter;
    private ListView list;
    private FrameLayout adContainer;
    private AdHolder adHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        list = findViewById(R.id.favorites);
        adContainer = findViewById(R.id.ad_container);

        // open() returns the adapter itself, so it can be chained. The connection stays open until
        // onDestroy, because the cursor adapter reads from it for the whole life of the screen.
        dbAdapter = new TodoDbAdapter(this).open();
        // Each row shows the category in text1 and the description in text2. Flags 0 set neither
        // auto-requery nor a content observer, so rows added later only appear when the screen is
        // built again.
        list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, dbAdapter.fetchAllTodos(),
                new String[] { TodoDbAdapter.KEY_CATEGORY, TodoDbAdapter.KEY_DESCRIPTION },
                new int[] { android.R.id.text1, android.R.id.text2 }, 0));

        // destroyAd leaves the shared holder empty, so every new screen takes a fresh one.
        AdHolderCreator.createAdHolder(this);
        adHolder = AdHolderCreator.getAdHolder(this);
        // Without a connected network the holder is never initialised, so the container gets no
        // banner child; the lifecycle calls below still reach the holder.
        if (AppUtils.isNetworkAvailable(this))
            adHolder.initAD(this);
    }

    public void openCategories(View v) {
        startActivity(new Intent(this, ListViewMy.class));
    }

    public void openNavigation(View v) {
        NavigationDialog.show(this, 1, list.getCount(), this);
    }

    @Override
    public void onSelect(final int position) {
        Settings.getInstance().setPosition(position);
        // The dialog counts from 1 and the list from 0, so choosing 2 selects row index 1.
        list.setSelection(position - 1);
    }

    @Override
    public void onAdLoaded() {
        adHolder.showAdView();
    }

    @Override
    public void onAdFailedToLoad() {
        adHolder.hideAdView();
    }

    @Override
    public void addView(View view) {
        adContainer.addView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adHolder.resumeAd();
    }

    @Override
    protected void onPause() {
        adHolder.pauseAd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adHolder.destroyAd();
        dbAdapter.close();
        super.onDestroy();
    }
}
