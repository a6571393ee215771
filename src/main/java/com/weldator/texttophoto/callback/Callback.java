/*
 * Single no-argument action that a caller hands over to be run later through execute.
 */
package com.weldator.texttophoto.callback;

public interface Callback {
    void execute();
}
