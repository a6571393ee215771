/*
 * Process-wide publish/subscribe hub. getInstance returns one shared instance, listeners register
 * and unregister on it, and post hands a value to each registered listener in registration order
 * on the calling thread.
 */
package com.weldator.texttophoto.event;

import java.util.ArrayList;
import java.util.List;

public final class EventBus<T> {

    // Singleton instance
    private static EventBus instance;
    // All listeners
    private List<Listener> listeners = new ArrayList<>();

    ///
    // EventBus getInstance
    ///
    public static EventBus getInstance() {
        // Created lazily on the first call; the single instance is raw-typed, so all element types
        // share one listener list.
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    ///
    // Add listener
    ///
    public final void addListener(Listener<T> listener) {
        // Duplicates, judged by equals, are kept out.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    ///
    // Remove listener
    ///
    public final void removeListener(Listener<T> listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    ///
    // Post new event
    ///
    public final void post(T input) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) != null) {
                (listeners.get(i)).receive(input);
            }
        }
    }
}
