/*
 * Handles a failed Google Play services geofence task by writing a debug log entry and sending an
 * analytics event, both through the GeoFenceManager it was built with. The variant set at
 * construction picks the message and the payload. Variant 0 reports a stopGeofenceMonitoring
 * failure and sends the app's base analytics params plus the error message. Any other value
 * reports an addGeofences failure and sends only the exception's string form. Both branches log to
 * the logger types held by GeoFenceManager.Companion.
 */
package com.ralvorio.sensors.geofence;

import android.content.Context;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerType;
import com.ralvorio.tracking.AHTrackingUtil;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class GeoFenceFailureHandler implements OnFailureListener {
    /**
     * Chooses the branch in onFailure: 0 matches the first case, and every other value takes the
     * default.
     */
    public final int variant;
    public final GeoFenceManager geoFenceManager;

    public GeoFenceFailureHandler(GeoFenceManager geoFenceManager, int variant) {
        this.variant = variant;
        this.geoFenceManager = geoFenceManager;
    }

    @Override
    public final void onFailure(Exception exception) {
        Map trackingParams;
        Map logParams;
        LoggerType[] loggerTypes;
        switch (this.variant) {
            case 0:
                GeoFenceManager.Companion companion = GeoFenceManager.Companion;
                logParams = MapsKt.mapOf(TuplesKt.to("error", exception.getMessage()));
                loggerTypes = companion.getLoggerTypes();
                // Arrays.copyOf passes a new array as the varargs argument, so the logger never
                // receives the companion's own array.
                geoFenceManager.getLoggerManager().logDebugEvent("[GeoFenceManager] stopGeofenceMonitoring returned status failure", logParams, Arrays.copyOf(loggerTypes, loggerTypes.length));
                String value = AnalyticsEvent.EventGeofenceRegistrationFailure.getValue();
                Context appContext = geoFenceManager.getAppContext();
                LinkedHashMap baseParams = LoggingParamsBaseExtensionsKt.toMap(AHTrackingUtil.INSTANCE.buildAnalyticsParams(appContext));
                // MapsKt.plus returns a new map in which right-hand entries win on a key clash, so
                // an "error" key already in the base params is replaced by the exception message.
                trackingParams = MapsKt.plus(baseParams, MapsKt.mapOf(new Pair("error", exception.getMessage())));
                geoFenceManager.getTrackingManager().trackEvent(value, trackingParams, CollectionsKt.emptyList());
                return;
            default:
                GeoFenceManager.Companion companion2 = GeoFenceManager.Companion;
                logParams = MapsKt.mapOf(TuplesKt.to("error", exception.getMessage()));
                loggerTypes = companion2.getLoggerTypes();
                geoFenceManager.getLoggerManager().logDebugEvent("[GeoFenceManager] addGeofences failed", logParams, Arrays.copyOf(loggerTypes, loggerTypes.length));
                // toString() puts the exception class name before the message, for example
                // "java.lang.IllegalStateException: msg", where branch 0 sends only getMessage().
                trackingParams = MapsKt.mapOf(TuplesKt.to("Exception", exception.toString()));
                geoFenceManager.getTrackingManager().trackEvent("event.geofence.addGeofence.Error", trackingParams, CollectionsKt.emptyList());
                return;
        }
    }
}
