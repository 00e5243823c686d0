/*
 * Provides the onboarding debit card screen's back and do-it-later callbacks as one Function0
 * whose branch is set by the variant passed in. Both paths end at the fragment's ActionListener,
 * which is read at invoke time rather than captured, so a listener set or cleared after
 * construction is honored. Only the do-it-later path records an analytics event, and it does so
 * before calling the listener, so the event is logged even when no listener is attached.
 */
package com.ralvorio.lightningspeed.fragments;

import com.ralvorio.platform.services.analytics.TrackingManagers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.AnalyticsParameter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Variant 0 goes back, any other tracks and handles the "do it later" button.
public final class OnboardDebitCardFragmentAction implements Function0 {
    /**
     * Read on every invoke; 0 selects back, and any other value selects do-it-later.
     */
    public final int variant;
    public final OnboardDebitCardInputFragment fragment;

    public OnboardDebitCardFragmentAction(OnboardDebitCardInputFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OnboardDebitCardInputFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    OnboardDebitCardInputFragment.ActionListener listener = fragment.getActionListener();
                    // Nothing happens on back when no listener is set.
                    if (listener != null) {
                        listener.onBackClicked();
                    }
                    return unit;
                }
            default:
                {
                    OnboardDebitCardInputFragment.Companion companion = OnboardDebitCardInputFragment.Companion;
                    TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "lightning speed do it later button")), CollectionsKt.emptyList());
                    OnboardDebitCardInputFragment.ActionListener listener = fragment.getActionListener();
                    if (listener != null) {
                        listener.onDoItLaterClicked();
                    }
                    return unit;
                }
        }
    }
}
