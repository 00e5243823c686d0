/*
 * Stand-in for com.google.firebase.perf.FirebasePerformance of Firebase Performance Monitoring,
 * which no registry here serves: makes traces, which measure locally (see Trace).
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
