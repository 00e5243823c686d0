/*
 * Stand-in for com.localytics.android.Localytics of the Localytics SDK, which no registry serves.
 * Localytics' servers are not reached here: the session, customer identifiers, push token and
 * tagged events are kept in memory, and upload() leaves the events queued because there is
 * nowhere to send them.
 */
package com.localytics.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {
    private static final Map<String, String> IDENTIFIERS = new HashMap<>();
    private static final List<String> PENDING_EVENTS = new ArrayList<>();
    private static boolean sessionOpen;
    private static String pushRegistrationId;

    private Localytics() {
    }

    public static synchronized void openSession() {
        sessionOpen = true;
    }

    public static synchronized boolean isSessionOpen() {
        return sessionOpen;
    }

    public static synchronized void tagEvent(String eventName) {
        PENDING_EVENTS.add(eventName);
    }

    /** Nothing can be sent offline, so the queued events stay queued. */
    public static synchronized void upload() {
    }

    public static synchronized List<String> getPendingEvents() {
        return new ArrayList<>(PENDING_EVENTS);
    }

    /** A null value removes the identifier. */
    public static synchronized void setIdentifier(String key, String value) {
        if (value == null) {
            IDENTIFIERS.remove(key);
        } else {
            IDENTIFIERS.put(key, value);
        }
    }

    public static synchronized String getIdentifier(String key) {
        return IDENTIFIERS.get(key);
    }

    public static synchronized void registerPush(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public static synchronized String getPushRegistrationId() {
        return pushRegistrationId;
    }
}
