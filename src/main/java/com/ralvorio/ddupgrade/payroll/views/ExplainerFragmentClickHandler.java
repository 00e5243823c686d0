/*
 * Adapts a click on the explainer modal into a Kotlin no-argument function that forwards a fixed
 * event to the fragment's view model. One class covers several callbacks: the int passed at
 * construction picks which event is sent, and invoke always returns Unit.
 */
package com.ralvorio.ddupgrade.payroll.views;

import com.ralvorio.ddupgrade.payroll.models.PayrollEarlyPayExplainerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExplainerFragmentClickHandler implements Function0 {

    public final int id;
    public final PayrollEarlyPayExplainerFragment fragment;

    public ExplainerFragmentClickHandler(PayrollEarlyPayExplainerFragment payrollEarlyPayExplainerFragment, int i) {
        this.id = i;
        this.fragment = payrollEarlyPayExplainerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PayrollEarlyPayExplainerFragment payrollEarlyPayExplainerFragment = this.fragment;
        // Ids 0 and 1 both send ModalDismissed, so two different callbacks share one outcome. Any
        // other id, including negative or unexpected values, sends ModalSecondaryButtonPressed.
        switch (this.id) {
            case 0:
                PayrollEarlyPayExplainerFragment.Companion companion = PayrollEarlyPayExplainerFragment.Companion;
                // viewModel() is called at click time, not when the handler is built.
                payrollEarlyPayExplainerFragment.viewModel().onEvent(PayrollEarlyPayExplainerEvent.ModalDismissed.INSTANCE);
                return unit;
            case 1:
                PayrollEarlyPayExplainerFragment.Companion companion2 = PayrollEarlyPayExplainerFragment.Companion;
                payrollEarlyPayExplainerFragment.viewModel().onEvent(PayrollEarlyPayExplainerEvent.ModalDismissed.INSTANCE);
                return unit;
            default:
                PayrollEarlyPayExplainerFragment.Companion companion3 = PayrollEarlyPayExplainerFragment.Companion;
                payrollEarlyPayExplainerFragment.viewModel().onEvent(PayrollEarlyPayExplainerEvent.ModalSecondaryButtonPressed.INSTANCE);
                return unit;
        }
    }
}
