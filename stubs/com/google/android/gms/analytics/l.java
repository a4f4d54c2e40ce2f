// Stand-in for the analytics library's entry point, which no registry serves: it hands out
// trackers that only log their hits (see v).
package com.google.android.gms.analytics;

import android.content.Context;

public class l {
    private static final l instance = new l();

    public static l a(Context context) {
        return instance;
    }

    public v a(int configResId) {
        return new v();
    }

    public void a(boolean value) {
    }
}
