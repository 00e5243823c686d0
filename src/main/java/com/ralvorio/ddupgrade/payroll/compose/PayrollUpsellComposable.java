/*
 * Draws a full payroll early-pay screen for the captured view model: id 0 draws the enrolled
 * screen, and any other id draws the upsell screen. The Composer comes from the first invoke
 * argument. The second argument is ignored and the flags are fixed at 1.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayrollUpsellComposable implements Function2 {
    public final int id;
    public final PayrollEarlyPayUpsellViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                PayrollEarlyPayEnrolledScreenKt.PayrollEarlyPayEnrolledScreen(this.viewModel, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                PayrollEarlyPayUpsellScreenKt.PayrollEarlyPayUpsellScreen(this.viewModel, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * The middle int is dropped. Both screens receive the same view model instance.
     */
    public PayrollUpsellComposable(PayrollEarlyPayUpsellViewModel viewModel, int unused, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }
}
