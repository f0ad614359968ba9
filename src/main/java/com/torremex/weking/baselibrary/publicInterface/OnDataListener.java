/*
 * Callback for one T result, with start and an end carrying any error.
 */
package com.torremex.weking.baselibrary.publicInterface;

public interface OnDataListener<T> {
    void onData(T t);

    void onEnd(Throwable error);
    void onStart();
}
