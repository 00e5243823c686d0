/*
 * Click handler for the blocked cash-out message. Index 0 handles the return-home action and any
 * other index the contact-support action. Each path first records an element click with a fixed
 * label, then posts a one-shot event on the view model's events.
 */
package com.ralvorio.cashout.bankewa;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashoutBlockedMessageActionLambda implements Function0 {
    public final int lambdaIndex;
    public final CashoutBlockedMessageViewModel viewModel;

    public CashoutBlockedMessageActionLambda(CashoutBlockedMessageViewModel cashoutBlockedMessageViewModel, int i) {
        this.lambdaIndex = i;
        this.viewModel = cashoutBlockedMessageViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaIndex) {
            case 0: {
                CashoutBlockedMessageViewModel viewModel = this.viewModel;
                // The literal label is the element name that gets tracked, so editing it changes
                // what analytics records.
                CashoutBlockedMessageAnalytics.trackElementClick(viewModel.getAnalytics(), "Return Home");
                SingleEventKt.postEvent(viewModel.getEvents(), CashoutBlockedMessageEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            }
            // Default catches every index other than 0, so an unexpected index behaves as contact
            // support.
            default: {
                CashoutBlockedMessageViewModel viewModel = this.viewModel;
                CashoutBlockedMessageAnalytics.trackElementClick(viewModel.getAnalytics(), "Contact Support");
                SingleEventKt.postEvent(viewModel.getEvents(), CashoutBlockedMessageEvent.ContactSupport.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
