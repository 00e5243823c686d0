package com.landemex.tracking;

import com.leanplum.Leanplum;

import java.util.Map;

/**
 * Event forwarding to Leanplum. attributes may be null (an event without attributes).
 */
public class AHLeanplum {

    protected static void logEventToLeanplum(String eventName, Map<String, String> attributes) {
        Leanplum.track(eventName, attributes);
    }
}
