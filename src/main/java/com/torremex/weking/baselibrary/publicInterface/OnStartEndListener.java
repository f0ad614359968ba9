/*
 * Start and end callbacks; the end callback carries any error.
 */
package com.torremex.weking.baselibrary.publicInterface;

public interface OnStartEndListener {
    void onStartCall();

    void onEndCall(Throwable error);
}
