/*
 * Callback that sets the legal-checked flag on the fragment's view model: index 0 sets it to true
 * and any other index sets it to false.
 */
package com.ralvorio.savings.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsIntroFragmentAction implements Function0 {

    public final int index;
    public final SavingsIntroFragment fragment;

    public SavingsIntroFragmentAction(SavingsIntroFragment savingsIntroFragment, int n) {
        this.index = n;
        this.fragment = savingsIntroFragment;
    }

    @Override
    public final Object invoke() {
        // getViewModel is called on every invoke, so the fragment's current view model is the one
        // updated. For example, index 1 skips case 0 and sets the flag to false.
        switch (this.index) {
            case 0: {
                SavingsIntroFragmentAction savingsIntroFragmentAction = this;
                savingsIntroFragmentAction.fragment.getViewModel().setLegalChecked(true);
                return Unit.INSTANCE;
            }
        }
        SavingsIntroFragmentAction savingsIntroFragmentAction = this;
        savingsIntroFragmentAction.fragment.getViewModel().setLegalChecked(false);
        return Unit.INSTANCE;
    }
}
