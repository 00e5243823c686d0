/*
 * Bound to a CashOutPropValueViewModel, invoke() calls showViewDisclosuresBottomSheet with true
 * when switching_field is 0 and with false for any other value, then returns Unit.INSTANCE.
 */
package com.ralvorio.onboarding.signupmotivator.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashOutPropValueCallback implements Function0 {
    public final int switching_field;

    public final CashOutPropValueViewModel viewModel;

    public CashOutPropValueCallback(CashOutPropValueViewModel viewModel, int switching_field) {
        this.switching_field = switching_field;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.viewModel.showViewDisclosuresBottomSheet(true);
                return Unit.INSTANCE;
            // Negative or larger values fall here too, so only 0 passes true.
            default:
                this.viewModel.showViewDisclosuresBottomSheet(false);
                return Unit.INSTANCE;
        }
    }
}
