/*
 * Handles taps on the weekly digest buttons as a View callback bound to one activity. Every branch
 * first records a UserInteractedWithElement event carrying that button's element name, with a
 * tracker list that holds just the Segment tracker name. Close, primary and not now then set a
 * result and finish the activity. Help instead opens the full FAQ through the routing navigator.
 * The tapped View is never read.
 */
package com.landemex.features.weeklydigest;

import android.app.Activity;
import android.view.View;


import com.ralvorio.platform.services.analytics.TrackerNames;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.routing.RoutingComponent;
import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTrackersKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserInteractedWithElementParameters;
import com.ralvorio.tracking.models.WeeklyDigestUserInteractedWithElementParameters;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeeklyDigestClickListener implements Function1<View, Unit> {
    /**
     * Fixed at construction. Every value outside 0 to 2, such as 3 or -1, falls through to the
     * not-now branch.
     */
    public final int kind;
    /**
     * Target of every setResult, finish and startActivity call made by invoke.
     */
    public final WeeklyDigestActivity activity;

    public WeeklyDigestClickListener(WeeklyDigestActivity activity, int arg1) {
        this.kind = arg1;
        this.activity = activity;
    }

    // kind: 0 close, 1 help, 2 primary, otherwise "not now".
    @Override
    public final Unit invoke(View arg2) {
        Unit unit = Unit.INSTANCE;
        WeeklyDigestActivity activity = this.activity;
        int weeklyDigestActivity = this.kind;
        View it = (View) arg2;
        WeeklyDigestActivity.Companion companion = WeeklyDigestActivity.Companion;
        switch (weeklyDigestActivity) {
            case 0: {
                TrackingManagers.INSTANCE.getClass();
                // The tracking manager is fetched on each tap rather than cached, so it is
                // whatever TrackingManagers returns at that time.
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String value = AnalyticsEvent.UserInteractedWithElement.getValue();
                // The parameters object is flattened to a LinkedHashMap, which keeps key insertion
                // order, before it is passed as the event properties.
                LinkedHashMap map = LoggingParamsBaseExtensionsKt.toMap(new UserInteractedWithElementParameters(WeeklyDigestUserInteractedWithElementParameters.ElementName.CloseButton.getValue()));
                trackingManager.trackEvent(value, map, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                // Closing looks like a dismissal to the caller.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return unit;
            }
            case 1: {
                TrackingManagers.INSTANCE.getClass();
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String value = AnalyticsEvent.UserInteractedWithElement.getValue();
                LinkedHashMap map = LoggingParamsBaseExtensionsKt.toMap(new UserInteractedWithElementParameters(WeeklyDigestUserInteractedWithElementParameters.ElementName.HelpButton.getValue()));
                trackingManager.trackEvent(value, map, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                IntentKey.Support.FullFaq fullFaq = new IntentKey.Support.FullFaq();
                // Help neither sets a result nor finishes the activity, so the FAQ screen is
                // started on top of the digest.
                activity.startActivity(RoutingComponent.getNavigator().createIntent(activity, fullFaq));
                return unit;
            }
            case 2: {
                TrackingManagers.INSTANCE.getClass();
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String value = AnalyticsEvent.UserInteractedWithElement.getValue();
                LinkedHashMap map = LoggingParamsBaseExtensionsKt.toMap(new UserInteractedWithElementParameters(WeeklyDigestUserInteractedWithElementParameters.ElementName.PrimaryButton.getValue()));
                trackingManager.trackEvent(value, map, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                // Only the primary button reports RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            }
            default: {
                TrackingManagers.INSTANCE.getClass();
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                String value = AnalyticsEvent.UserInteractedWithElement.getValue();
                LinkedHashMap map = LoggingParamsBaseExtensionsKt.toMap(new UserInteractedWithElementParameters(WeeklyDigestUserInteractedWithElementParameters.ElementName.NotNowButton.getValue()));
                trackingManager.trackEvent(value, map, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                // Not now reports the same RESULT_CANCELED as close, so the two can only be told
                // apart by the tracked element names.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return unit;
            }
        }
    }
}
