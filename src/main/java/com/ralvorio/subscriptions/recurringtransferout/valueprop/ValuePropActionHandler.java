/*
 * Callback for the value-prop fragment that posts a one-shot event to the recurring-transfer-out
 * view model's mutableEvents, picking the event by the action id fixed at construction. The view
 * model is fetched from the fragment on every invoke rather than held by this handler.
 */
package com.ralvorio.subscriptions.recurringtransferout.valueprop;

import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel;
import com.ralvorio.subscriptions.recurringtransferout.data.RecurringTransferOutEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValuePropActionHandler implements Function0 {
    public final int actionId;
    public final RecurringTransferOutValuePropFragment fragment;

    public ValuePropActionHandler(RecurringTransferOutValuePropFragment recurringTransferOutValuePropFragment, int i) {
        this.actionId = i;
        this.fragment = recurringTransferOutValuePropFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 posts CloseRecurringTransferOutFlow. Every other id, for example 1 or -1, falls
        // to default and posts GoToCashoutWheel, so a new action needs its own case placed before
        // default.
        switch (this.actionId) {
            case 0:
                SingleEventKt.setSingleEventValue(this.fragment.getRecurringTransferOutViewModel().mutableEvents, RecurringTransferOutEvent.CloseRecurringTransferOutFlow.INSTANCE);
                return Unit.INSTANCE;
            default:
                SingleEventKt.setSingleEventValue(this.fragment.getRecurringTransferOutViewModel().mutableEvents, RecurringTransferOutEvent.GoToCashoutWheel.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
