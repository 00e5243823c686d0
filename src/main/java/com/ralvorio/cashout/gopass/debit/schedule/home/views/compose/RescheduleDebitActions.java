/*
 * Turns one of four RescheduleDebitViewModel actions into a no-argument function, chosen by the
 * action number fixed at construction. Action 0 and every value outside 0 to 2 both post a Close
 * event and log analytics, and differ only in the label they send. Action 1 delegates to
 * onPrimaryCtaClicked, and action 2 posts a terms event.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home.views.compose;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitEvent;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RescheduleDebitActions implements Function0 {
    public final int action;
    public final RescheduleDebitViewModel viewModel;

    public RescheduleDebitActions(RescheduleDebitViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                RescheduleDebitViewModel viewModel = this.viewModel;
                // The event is posted before tracking, so Close is already set on the view state
                // even if tracking throws.
                SingleEventKt.setSingleEventValue(viewModel.getMutableViewState(), RescheduleDebitEvent.Close.INSTANCE);
                viewModel.getGoPassAnalytics().track("Close", "Go Pass Subscription payment confirmation");
                return unit;
            }
            case 1:
                this.viewModel.onPrimaryCtaClicked();
                return unit;
            case 2: {
                RescheduleDebitViewModel viewModel = this.viewModel;
                // The agreement is read from config at each click, not captured when the action is
                // built.
                SingleEventKt.setSingleEventValue(viewModel.getMutableViewState(), new RescheduleDebitEvent.ShowTermsAndConditions(viewModel.getConfig().getGoPassAuthorizationAgreement()));
                return unit;
            }
            // Reached for negative values and anything above 2; it matches action 0 except that it
            // is tracked as Cancel.
            default: {
                RescheduleDebitViewModel viewModel = this.viewModel;
                SingleEventKt.setSingleEventValue(viewModel.getMutableViewState(), RescheduleDebitEvent.Close.INSTANCE);
                viewModel.getGoPassAnalytics().track("Cancel", "Go Pass Subscription payment confirmation");
                return unit;
            }
        }
    }
}
