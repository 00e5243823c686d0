/*
 * Click handler for the earnings illustration onboarding fragment that logs an analytics
 * interaction and then posts a navigation event to the fragment's activity view model. One class
 * serves two buttons, and the action code fixed at construction chooses between them.
 */
package com.landemex.features.earningsselection;

import android.view.View;


import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;
import com.ralvorio.tracking.models.AnalyticsParameter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EarningsIllustrationClickListener implements View.OnClickListener {
    // 0 handles the close button, any other value the primary button
    public final int action;
    /**
     * Kept so that the activity view model is looked up at click time, not when the listener is
     * built.
     */
    public final EarningsIllustrationFragment fragment;

    public EarningsIllustrationClickListener(EarningsIllustrationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        EarningsIllustrationFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                EarningsIllustrationFragment.Companion companion = EarningsIllustrationFragment.Companion;
                // Both branches send the same UserInteractedWithElement event with a one-entry map
                // keyed by ElementName and an empty list. Only the element name string tells the
                // two buttons apart in analytics.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "earnings onboarding close button")), CollectionsKt.emptyList());
                // The navigation event is posted only after the tracking call returns.
                SingleEventKt.setSingleEventValue(fragment.getActivityViewModel().getMutableEvents(), ChooseEarningsEvent.Close.INSTANCE);
                return;
            default:
                EarningsIllustrationFragment.Companion companion2 = EarningsIllustrationFragment.Companion;
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "earnings onboarding primary button")), CollectionsKt.emptyList());
                SingleEventKt.setSingleEventValue(fragment.getActivityViewModel().getMutableEvents(), ChooseEarningsEvent.GoToChooseEarnings.INSTANCE);
                return;
        }
    }
}
