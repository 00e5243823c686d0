/*
 * Relays an EventData to the scanner fragment's event tracking. It logs the event name, turns the
 * attribute list into a Pair array and passes the name and the attributes to trackEvent.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.common.analytics.model.EventData;
import com.dalratix.docv.capturesdk.common.logger.SdkLogger;

import java.util.Arrays;

import kotlin.Pair;

// Форвардер событий сканирования

public final class ScannerEventForwarder {
    public final ScannerFragment fragment;

    public ScannerEventForwarder(ScannerFragment scannerFragment) {
        this.fragment = scannerFragment;
    }

    public final void triggerEvent(EventData eventData) {
        SdkLogger.logDebug("SDLT_SF", "triggerEvent called- eventDataName: " + eventData.getEventName());
        String event = eventData.getEventName();
        Pair[] eventAttrs = eventData.getEventAttrList().toArray(new Pair[0]);
        // The copy gives trackEvent its own array of the same length, separate from the one built
        // from the list.
        Pair[] eventAttrsStable = Arrays.copyOf(eventAttrs, eventAttrs.length);
        fragment.trackEvent(event, eventAttrsStable);
    }
}
