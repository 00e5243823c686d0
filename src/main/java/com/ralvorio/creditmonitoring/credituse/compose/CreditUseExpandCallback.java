package com.ralvorio.creditmonitoring.credituse.compose;

import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditUseExpandCallback implements Function1 {
    // 0 tracks the loans section, 1 the lines of credit section.
    public final int variant;
    public final CreditUseViewModel viewModel;

    public CreditUseExpandCallback(CreditUseViewModel creditUseViewModel, int i) {
        this.variant = i;
        this.viewModel = creditUseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Any variant other than 0 is tracked as the lines of credit section.
        switch (i) {
            case 0:
                // true records an expand and false a collapse, both under the CreditUse screen
                // name; a null argument throws when unboxed.
                this.viewModel.onLoansExpandToggleClicked(booleanValue);
                return Unit.INSTANCE;
            default:
                this.viewModel.onLinesOfCreditExpandToggleClicked(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
