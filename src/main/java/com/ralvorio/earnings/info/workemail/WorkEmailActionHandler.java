/*
 * Click handler for WorkEmailOnboardFragment, keyed by an action code set at construction. Action
 * 0 posts AddWorkEmail on the navigation view model's eventLiveData. Any other code calls
 * optOutWorkEmail(true) on that view model. Each path then logs UserInteractedWithElement with a
 * single ElementName parameter naming the button that was used, and returns Unit.
 */
package com.ralvorio.earnings.info.workemail;


import android.view.View;

import com.ralvorio.earnings.info.EarningsNavigationEvent;
import com.ralvorio.earnings.info.EarningsNavigationViewModel;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.ralvorio.tracking.models.AnalyticsParameter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class WorkEmailActionHandler implements Function1<View, Unit> {
    public final int action;
    public final WorkEmailOnboardFragment fragment;

    public WorkEmailActionHandler(WorkEmailOnboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Unit unit = Unit.INSTANCE;
        WorkEmailOnboardFragment fragment = this.fragment;
        int action = this.action;
        switch (action) {
            case 0: {
                // The navigation view model is resolved through navigationViewModel.getValue on
                // every click and cast, so the handler holds no reference of its own.
                SingleEventKt.postEvent(((EarningsNavigationViewModel) fragment.navigationViewModel.getValue()).eventLiveData,
                        EarningsNavigationEvent.AddWorkEmail.INSTANCE);
                // Tracking runs after the navigation event is posted. Its element name is fixed
                // per action, so changing this string changes what analytics records for the add
                // button.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "earnings-work-email-add")), CollectionsKt.emptyList());
                return unit;
            }
            default: {
                ((EarningsNavigationViewModel) fragment.navigationViewModel.getValue()).optOutWorkEmail(true);
                // Logged after the opt-out call with its own element name, so both buttons can be
                // told apart under the same analytics event.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "earnings-work-email-opt-out")), CollectionsKt.emptyList());
                return unit;
            }
        }
    }
}
