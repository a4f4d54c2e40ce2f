// Stand-in for the analytics library's tracker: it sends nothing anywhere and logs each hit with
// the current screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class v {
    private String screenName;

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Log.i("Analytics", "screen " + screenName + ": " + hit);
    }
}
