/*
 * Reacts to five integrity checks: debugger, dynamic instrumentation, hooks, root and signature.
 * For each check, the non-tamper method does nothing. The tamper method schedules a report and a
 * possible process kill on a Handler tied to the main looper. The report runs after 325 ms and
 * sends, on about one call in five, a tracking event under a fixed key, with the check's code as
 * its "where" property. The kill runs after 3214 ms and happens on about half of calls. Both draws
 * share one SecureRandom.
 */
package com.landemex.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;

public class TamperActions {
    private static SecureRandom rand = new SecureRandom();
    private static String TamperActionLogKey = "tiptest";
    /**
     * Bound to the main looper, so both delayed actions run on the UI thread whatever thread
     * called the tamper method.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static String getTamperActionLogKey() {
        return TamperActionLogKey;
    }

    public static boolean shouldCrash() {
        return randTimeToCrash();
    }

    public static boolean shouldLog() {
        return randTimeToLog();
    }

    private static void callSomething() {

    }

    // Kills the process after a delay, on a random share of calls.
    private static void crash() {
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (shouldCrash()) {
                            // myPid is this process's own id, so only this app's process is ended.
                            Process.killProcess(Process.myPid());
                        }
                    }
                },
                3214
        );
    }

    public static void debuggerDetectionNonTamperAction() {
        callSomething();
        return;
    }

    public static void debuggerDetectionTamperAction() {
        logEvent("dd");
        // The report is posted first and with the shorter delay, so when both fire the tracking
        // call runs before the kill.
        crash();
    }

    public static void dynamicInstrumentationDetectionNonTamperAction() {
        callSomething();
        return;
    }

    public static void dynamicInstrumentationDetectionTamperAction() {
        logEvent("did");
        crash();
        return;
    }

    public static void hookDetectionNonTamperAction() {
        callSomething();
    }

    public static void hookDetectionTamperAction() {
        logEvent("hd");
        crash();
    }

    // Reports the detection after a delay, on a random share of calls.
    private static void logEvent(final String where) {
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (shouldLog()) {
                            TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                            String key = getTamperActionLogKey();
                            // An immutable one-entry map, for example {where=rd} for root
                            // detection.
                            Map<String, String> properties = Collections.<String, String>singletonMap("where", where);
                            trackingManager.track(key, Collections.emptyList(), properties);
                        }
                    }
                },
                325
        );
    }

    private static boolean randTimeToCrash() {
        int next = rand.nextInt(1000);
        // nextInt(1000) yields 0 to 999; the values 500 to 999 are 500 of 1000, a 50% chance.
        if (next >= 500) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean randTimeToLog() {
        int next = rand.nextInt(1000);
        // The values 800 to 999 are 200 of 1000 outcomes, a 20% chance.
        if (next >= 800) {
            return true;
        } else {
            return false;
        }
    }

    public static void rootDetectionNonTamperAction() {
        callSomething();
        return;
    }

    public static void rootDetectionTamperAction() {
        logEvent("rd");
        crash();
        return;
    }

    public static void signatureCheckNonTamperAction() {
        callSomething();
    }

    public static void signatureCheckTamperAction() {
        logEvent("sc");
        crash();
        return;
    }
}
