/*
 * Callback for loading a T, with start, result-or-error and end steps.
 */
package com.torremex.weking.baselibrary.publicInterface;

public interface OnDataBackListener<T> {
    void onStart();

    void onData(T t, Throwable error);

    void onEnd();
}
