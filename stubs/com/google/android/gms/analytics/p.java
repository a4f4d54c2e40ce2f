// Stand-in for the analytics library's event hit builder.
package com.google.android.gms.analytics;

public class p extends s {
    public p() {
        hit.put("type", "event");
    }

    public p a(String category) {
        hit.put("category", category);
        return this;
    }

    public p b(String action) {
        hit.put("action", action);
        return this;
    }
}
