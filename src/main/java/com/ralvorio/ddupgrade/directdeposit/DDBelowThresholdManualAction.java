/*
 * Function0 click callback for a DDBelowThresholdManualFragment: kind 0 calls the view model's
 * onRoutingCopied, and any other kind calls onAccountCopied.
 */
package com.ralvorio.ddupgrade.directdeposit;

import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DDBelowThresholdManualAction implements Function0 {
    public final DDBelowThresholdManualFragment fragment;
    /**
     * Fixed at construction; only 0 and non-zero are told apart.
     */
    public final int kind;

    public DDBelowThresholdManualAction(DDBelowThresholdManualFragment dDBelowThresholdManualFragment, int i) {
        this.kind = i;
        this.fragment = dDBelowThresholdManualFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DDBelowThresholdManualFragment dDBelowThresholdManualFragment = this.fragment;
        switch (i) {
            case 0:
                // The view model is looked up when the callback runs, not when it is built.
                dDBelowThresholdManualFragment.getViewModel().onRoutingCopied();
                return unit;
            default:
                dDBelowThresholdManualFragment.getViewModel().onAccountCopied();
                return unit;
        }
    }
}
