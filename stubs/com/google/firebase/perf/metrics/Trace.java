/*
 * Stand-in for com.google.firebase.perf.metrics.Trace of Firebase Performance Monitoring, which no
 * registry here serves: times a piece of work between start() and stop(). The duration is kept
 * locally; nothing is reported to Firebase.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        startMillis = SystemClock.elapsedRealtime();
        durationMillis = -1;
    }

    /** Ignored unless the trace was started. */
    public synchronized void stop() {
        if (startMillis >= 0) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
            startMillis = -1;
        }
    }

    /** The measured duration, or -1 while not measured. */
    public synchronized long getDurationMillis() {
        return durationMillis;
    }
}
