/*
 * A callback that posts a terms event to the receipt view model's eventLiveData through
 * SingleEventKt.setSingleEventValue. It then returns Unit.INSTANCE; the action code given at
 * construction decides which event is posted.
 */
package com.ralvorio.cashout.receipt;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 posts ShowRalvorioTerms; any other value, including unknown codes, posts ShowACHTerms.
 */
public final class CashoutReceiptEventInvoker implements Function0 {
    /**
     * Fixed at construction, so one instance posts the same event on every invoke.
     */
    public final int action;
    public final CashoutReceiptViewModel viewModel;

    public CashoutReceiptEventInvoker(CashoutReceiptViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                SingleEventKt.setSingleEventValue(this.viewModel.eventLiveData, CashoutReceiptBottomSheetEvent.ShowRalvorioTerms.INSTANCE);
                return Unit.INSTANCE;
            default:
                SingleEventKt.setSingleEventValue(this.viewModel.eventLiveData, CashoutReceiptBottomSheetEvent.ShowACHTerms.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
