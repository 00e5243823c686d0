/*
 * Handles taps on the legal-info screen's two links with one listener class, choosing the branch
 * from the integer passed in. Each tap first logs a UserPressedHomeScreenButton analytics event
 * that carries the button name. The event goes only to the tracker named by the Segment helper.
 * The tap then posts the privacy-and-terms URL from AHGlobals to the fragment's LegalInfoViewModel
 * through its openUrlEvent.
 */
package com.landemex.ui.fragments;

import android.view.View;


import com.landemex.models.datamodel.AHGlobals;
import com.landemex.models.viewmodel.LegalInfoViewModel;
import com.ralvorio.platform.services.analytics.TrackerNames;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.LinkedHashMap;
import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTrackersKt;
import kotlin.collections.CollectionsKt;

public final class LegalInfoClickListener implements View.OnClickListener {
    /**
     * 0 selects the terms-of-service branch; any other value selects the privacy-policy branch.
     */
    public final int type;
    public final FragLegalInfo fragment;

    public LegalInfoClickListener(FragLegalInfo fragLegalInfo, int i) {
        this.type = i;
        this.fragment = fragLegalInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragLegalInfo fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserPressedHomeScreenButton.getValue();
                    // The button name is the only parameter that differs between the two branches;
                    // toMap turns the parameter object into the event's property map.
                    LinkedHashMap map = LoggingParamsBaseExtensionsKt.toMap(new UserPressedHomeScreenButtonParameters(UserPressedHomeScreenButtonParameters.ButtonName.TermsOfService,
                            Boolean.FALSE, null, null, null));
                    // The tracker list holds a single name, so no other tracker receives this
                    // event.
                    manager.trackEvent(eventName, map, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    // The view model is fetched from the fragment's delegate at click time, not
                    // when the listener is built.
                    SingleEventKt.postEvent(((LegalInfoViewModel) fragment.viewModelDelegate.getValue()).openUrlEvent, AHGlobals.INSTANCE.getPrivacyAndTerms());
                    return;
                }
            default:
                {
                    TrackingManager manager = TrackingManagers.getTrackingManager();
                    String eventName = AnalyticsEvent.UserPressedHomeScreenButton.getValue();
                    LinkedHashMap map = LoggingParamsBaseExtensionsKt.toMap(new UserPressedHomeScreenButtonParameters(UserPressedHomeScreenButtonParameters.ButtonName.PrivacyPolicy,
                            Boolean.FALSE, null, null, null));
                    manager.trackEvent(eventName, map, CollectionsKt.listOf(SegmentAnalyticsTrackersKt.getSegmentTrackerName(TrackerNames.INSTANCE)));
                    // Posts the same AHGlobals URL as the terms-of-service branch.
                    SingleEventKt.postEvent(((LegalInfoViewModel) fragment.viewModelDelegate.getValue()).openUrlEvent, AHGlobals.INSTANCE.getPrivacyAndTerms());
                    return;
                }
        }
    }
}
