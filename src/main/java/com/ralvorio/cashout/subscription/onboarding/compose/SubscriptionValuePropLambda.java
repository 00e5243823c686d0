/*
 * Maps click actions to a SubscriptionValuePropViewModel, with the constructor's index choosing
 * the action. Each branch first records an analytics event under one shared screen name, then
 * posts a one-off event to the view model's mutableEvents through setSingleEventValue. Index 1
 * tracks "Confirm" and posts ShowResult. Index 0 and every other index track "Close" and post
 * Close.
 */
package com.ralvorio.cashout.subscription.onboarding.compose;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel;
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionValuePropLambda implements Function0 {
    public final int index;
    public final SubscriptionValuePropViewModel viewModel;

    public SubscriptionValuePropLambda(SubscriptionValuePropViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    SubscriptionValuePropViewModel viewModel = this.viewModel;
                    // The screen name is repeated verbatim in all three branches, so changing it
                    // in one branch only separates that action's analytics from the rest.
                    GoPassAnalytics.track(viewModel.analytics, "Go Pass Subscription value prop screen", "Close");
                    SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SubscriptionValuePropEvent.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SubscriptionValuePropViewModel viewModel = this.viewModel;
                    GoPassAnalytics.track(viewModel.analytics, "Go Pass Subscription value prop screen", "Confirm");
                    SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SubscriptionValuePropEvent.ShowResult.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SubscriptionValuePropViewModel viewModel = this.viewModel;
                    GoPassAnalytics.track(viewModel.analytics, "Go Pass Subscription value prop screen", "Close");
                    SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SubscriptionValuePropEvent.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
