/*
 * Receiver of values passed to EventBus.post, with one call per posted value.
 */
package com.weldator.texttophoto.event;

public interface Listener<T> {
    void receive(T input);
}
