// Stand-in for the analytics library's hit builders.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class HitBuilder {
        /**
         * Keys here are plain words, while the real builders use parameter keys such as "&t" and
         * "&ec".
         */
        final Map<String, String> hit = new HashMap<String, String>();

        public Map<String, String> build() {
            return hit;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder {
        public ScreenViewBuilder() {
            hit.put("type", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder {
        public EventBuilder() {
            hit.put("type", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }
    }
}
