/*
 * Sends one event to the captured upsell view model: id 0 sends ExitFlow, and any other id sends
 * PrimaryButtonPressed. Both events are singletons, so repeated calls hand the view model the same
 * object. Each call returns Unit.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayrollUpsellEventAction implements Function0 {
    public final int id;
    public final PayrollEarlyPayUpsellViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                PayrollEarlyPayEvent.ExitFlow exitFlow = PayrollEarlyPayEvent.ExitFlow.INSTANCE;
                this.viewModel.onEvent(exitFlow);
                return Unit.INSTANCE;
            default:
                PayrollEarlyPayEvent.PrimaryButtonPressed primaryButtonPressed = PayrollEarlyPayEvent.PrimaryButtonPressed.INSTANCE;
                this.viewModel.onEvent(primaryButtonPressed);
                return Unit.INSTANCE;
        }
    }

    /**
     * The stored id selects the event; every value other than 0 means the primary-button press.
     */
    public PayrollUpsellEventAction(PayrollEarlyPayUpsellViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }
}
