package com.landemex.tracking;

import java.util.Map;

import timber.log.Timber;

/**
 * Events meant for Flurry. No Flurry library is in the app, so each event is written to the debug
 * log with its attributes (null when it has none).
 */
public class AHFlurry {

    protected static void logEventToFlurry(String eventName, Map<String, String> attributes) {
        Timber.tag("Flurry").d("%s %s", eventName, attributes);
    }
}
