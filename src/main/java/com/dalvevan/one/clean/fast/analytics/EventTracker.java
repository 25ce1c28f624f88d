/*
 * Keeps one lazily created tracker and a static Context; init must set that Context before
 * trackEvent, which otherwise throws IllegalStateException and then clips the category into a
 * local event name.
 */
package com.dalvevan.one.clean.fast.analytics;

import android.content.Context;

public class EventTracker {

    private static Context context;
    private static EventTracker instance;

    /**
     * Creates the instance on first call under a class lock, checking null again inside so racing
     * callers don't both construct one.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    public void init(Context context){
        EventTracker.context = context;
    }

    public void trackEvent(String category) {
        if (EventTracker.context==null) {
            throw new IllegalStateException("FirebaseTracker should be initialzed first.");
        }
        // Categories longer than 40 characters become substring(0, 39): a 45-character category
        // keeps its first 39; 40 or fewer stay whole.
        String eventName = category.length() > 40 ? category.substring(0,40-1) : category;
    }
}
