// Stand-in for the analytics library's screen-view hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class s {
    final Map<String, String> hit = new HashMap<String, String>();

    public s() {
        hit.put("type", "screenview");
    }

    public Map<String, String> a() {
        return hit;
    }
}
