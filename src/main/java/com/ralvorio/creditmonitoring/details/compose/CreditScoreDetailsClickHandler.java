/*
 * Click and view callbacks for the credit score details screen, each bound to one
 * CreditScoreDetailsViewModel and selected by mode. The interaction modes log an analytics
 * interaction under the details screen name, then push a one-shot event into the view model's
 * mutableStateLiveData for its observer to act on.
 */
package com.ralvorio.creditmonitoring.details.compose;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel;
import com.ralvorio.tracking.models.UserViewedScreenParameters;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditScoreDetailsClickHandler implements Function0 {
    public final int mode;
    public final CreditScoreDetailsViewModel viewModel;

    public CreditScoreDetailsClickHandler(CreditScoreDetailsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CreditScoreDetailsViewModel creditScoreDetailsViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Mode 0 emits the error CTA event with no analytics call.
                SingleEventKt.setSingleEventValue(creditScoreDetailsViewModel.mutableStateLiveData, CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnErrorCtaClicked.INSTANCE);
                return unit;
            case 1: {
                creditScoreDetailsViewModel.getClass();
                String screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.getValue();
                // Tracking runs before the event is emitted, so the FAQ interaction is recorded
                // regardless of how the observer handles the event.
                CreditMonitoringAnalytics.trackElementInteractionByName(creditScoreDetailsViewModel.analytics, screenName, "FAQ");
                // The event carries links.faqUrl as read at click time, not when this handler was
                // built.
                SingleEventKt.setSingleEventValue(creditScoreDetailsViewModel.mutableStateLiveData, new CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnFaqClicked(creditScoreDetailsViewModel.links.faqUrl));
                return unit;
            }
            case 2: {
                creditScoreDetailsViewModel.getClass();
                String screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.getValue();
                CreditMonitoringAnalytics.trackElementInteractionByName(creditScoreDetailsViewModel.analytics, screenName, "Dispute Center");
                // This branch follows the FAQ pattern, with the label Dispute Center and
                // links.disputeCenterUrl in the event.
                SingleEventKt.setSingleEventValue(creditScoreDetailsViewModel.mutableStateLiveData, new CreditScoreDetailsViewModel.CreditScoreDetailsEvent.OnDisputeCenterClicked(creditScoreDetailsViewModel.links.disputeCenterUrl));
                return unit;
            }
            default:
                // Credit history view is tracked only once per view model.
                if (!creditScoreDetailsViewModel.hasLoaded) {
                    // The flag is set only after tracking, and this branch emits no event; once
                    // hasLoaded is true, every later call returns Unit without doing anything.
                    String value = UserViewedScreenParameters.ScreenName.CreditMonitoringDetailsScreen.getValue();
                    CreditMonitoringAnalytics.trackElementInteractionByName(creditScoreDetailsViewModel.analytics, value, "Credit History");
                    creditScoreDetailsViewModel.hasLoaded = true;
                }
                return unit;
        }
    }
}
