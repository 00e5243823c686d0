/*
 * Forwards client-state events to AHTracking only while ClientStateVariables reports verbose
 * logging on; otherwise the events are dropped. The String overload wraps the name in an AHEvent
 * first.
 */
package com.landemex.util.clientState;

import com.landemex.models.ClientStateVariables;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;

public class ClientStateEventTracker {

    public static void trackClientStateEvent(AHEvent event) {
        if (ClientStateVariables.getClientStateLogVerbose()) {
            AHTracking.logEvent(event);
        }
    }

    public static void trackClientStateEvent(String eventName) {
        trackClientStateEvent(new AHEvent(eventName));
    }

}
