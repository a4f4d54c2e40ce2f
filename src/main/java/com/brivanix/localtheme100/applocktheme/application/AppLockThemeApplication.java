/*
 * Holds one analytics tracker for the whole application, created from the ga_tracker XML
 * configuration on the first request; synchronization stops concurrent first calls from creating
 * two trackers.
 */
package com.brivanix.localtheme100.applocktheme.application;

import android.app.Application;

import com.brivanix.localtheme14.applocktheme.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AppLockThemeApplication extends Application {
    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.ga_tracker);
            // Dry run is turned off, so hits are actually sent rather than only processed locally.
            GoogleAnalytics.getInstance(this).setDryRun(false);
        }
        return tracker;
    }
}
