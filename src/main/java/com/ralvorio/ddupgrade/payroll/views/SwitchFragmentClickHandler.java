/*
 * Wraps a click on the switch fragment's modal as a Kotlin no-argument function that sends one
 * fixed event to the fragment's view model and returns Unit. The int given at construction selects
 * the event, so one class serves several buttons.
 */
package com.ralvorio.ddupgrade.payroll.views;

import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFragmentClickHandler implements Function0 {

    public final int id;
    public final PayrollEarlyPaySwitchFragment fragment;

    public SwitchFragmentClickHandler(PayrollEarlyPaySwitchFragment payrollEarlyPaySwitchFragment, int i) {
        this.id = i;
        this.fragment = payrollEarlyPaySwitchFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PayrollEarlyPaySwitchFragment payrollEarlyPaySwitchFragment = this.fragment;
        // Id 0 sends ModalDismissed, id 1 sends ModalPrimaryButtonPressed, and any other id falls
        // through to ModalSecondaryButtonPressed. The view model is fetched through getViewModel
        // at each click.
        switch (this.id) {
            case 0:
                PayrollEarlyPaySwitchFragment.Companion companion = PayrollEarlyPaySwitchFragment.Companion;
                payrollEarlyPaySwitchFragment.getViewModel().onEvent(PayrollEarlyPayEvent.ModalDismissed.INSTANCE);
                return unit;
            case 1:
                PayrollEarlyPaySwitchFragment.Companion companion2 = PayrollEarlyPaySwitchFragment.Companion;
                payrollEarlyPaySwitchFragment.getViewModel().onEvent(PayrollEarlyPayEvent.ModalPrimaryButtonPressed.INSTANCE);
                return unit;
            default:
                PayrollEarlyPaySwitchFragment.Companion companion3 = PayrollEarlyPaySwitchFragment.Companion;
                payrollEarlyPaySwitchFragment.getViewModel().onEvent(PayrollEarlyPayEvent.ModalSecondaryButtonPressed.INSTANCE);
                return unit;
        }
    }
}
