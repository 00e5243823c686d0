/*
 * Maps an action number fixed at construction to one of three GoPassUnEnrollmentViewModel handlers
 * when invoked as a no-argument function. Numbers 0 and 3 call onCloseClicked, 1 and 4 call
 * onPrimaryCtaClicked, and 2 and every other value call onSecondaryCtaClicked.
 */
package com.ralvorio.cashout.gopass.unenroll.compose;

import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoPassUnEnrollmentActions implements Function0 {
    public final int action;
    public final GoPassUnEnrollmentViewModel viewModel;

    public GoPassUnEnrollmentActions(GoPassUnEnrollmentViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                this.viewModel.onCloseClicked();
                return unit;
            case 1:
                this.viewModel.onPrimaryCtaClicked();
                return unit;
            case 2:
                this.viewModel.onSecondaryCtaClicked();
                return unit;
            // Cases 3 and 4 repeat 0 and 1, and the default repeats 2 and also catches negative
            // values.
            case 3:
                this.viewModel.onCloseClicked();
                return unit;
            case 4:
                this.viewModel.onPrimaryCtaClicked();
                return unit;
            default:
                this.viewModel.onSecondaryCtaClicked();
                return unit;
        }
    }
}
