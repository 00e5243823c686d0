/*
 * Kotlin callbacks for the confirmation screen that act on its view model and return Unit. Every
 * variant calls resetTransientState. Variant 0 then sets a one-shot ShowCustomerService event on
 * the view model's mutableEvents.
 */
package com.ralvorio.settings.closeaccount.confirmation.compose;

import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel;
import com.ralvorio.settings.closeaccount.confirmation.CloseConfirmationEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAccountConfirmationCustomerServiceAction implements Function0 {
    public final int variant;
    public final CloseAccountConfirmationViewModel viewModel;

    public CloseAccountConfirmationCustomerServiceAction(CloseAccountConfirmationViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CloseAccountConfirmationViewModel closeAccountConfirmationViewModel = this.viewModel;
                // The reset runs before the event is set, so the transient state is already
                // cleared when ShowCustomerService is posted.
                closeAccountConfirmationViewModel.resetTransientState();
                SingleEventKt.setSingleEventValue(closeAccountConfirmationViewModel.mutableEvents, CloseConfirmationEvent.ShowCustomerService.INSTANCE);
                return Unit.INSTANCE;
            }
            // Variant 1 and every other value behave the same way: only the reset runs, and no
            // event is sent.
            case 1:
                this.viewModel.resetTransientState();
                return Unit.INSTANCE;
            default:
                this.viewModel.resetTransientState();
                return Unit.INSTANCE;
        }
    }
}
