package com.ixsatec.speedroot;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper while network and Rx threads work, as the app's callbacks come back to it.
 */
public final class Loopers {

    private Loopers() {
    }

    /**
     * Idles the main looper in 10 ms steps, of the looper's clock and of real time, until done
     * answers true; fails after 10 s of real time.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
