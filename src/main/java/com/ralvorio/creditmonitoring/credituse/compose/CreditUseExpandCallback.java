/*
 * Single-argument callback that receives an expand toggle's new Boolean state and reports it to
 * the captured CreditUseViewModel. The variant picks the handler: 0 calls the loans toggle, and
 * any other value calls the lines of credit toggle. A null or non-Boolean argument fails during
 * unboxing, before the view model is called.
 */
package com.ralvorio.creditmonitoring.credituse.compose;

import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditUseExpandCallback implements Function1 {
    // 0 tracks the loans section, 1 the lines of credit section.
    public final int variant;
    public final CreditUseViewModel viewModel;

    public CreditUseExpandCallback(CreditUseViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object expandedArg) {
        boolean expanded = ((Boolean) expandedArg).booleanValue();
        switch (this.variant) {
            case 0:
                this.viewModel.onLoansExpandToggleClicked(expanded);
                return Unit.INSTANCE;
            default:
                this.viewModel.onLinesOfCreditExpandToggleClicked(expanded);
                return Unit.INSTANCE;
        }
    }
}
