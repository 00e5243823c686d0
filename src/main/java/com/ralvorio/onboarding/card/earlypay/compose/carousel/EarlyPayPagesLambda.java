/*
 * Wraps two Early Pay carousel pages as Compose callbacks. Each instance captures an enabled flag,
 * an outstanding balance and two Function0 actions, and invoke forwards all four unchanged to
 * payMaxLimitPage when caseIndex is 0 and to progressivePage otherwise.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EarlyPayPagesLambda implements Function2 {
    public final int caseIndex;
    public final boolean enabled;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final long outstandingBalance;

    public EarlyPayPagesLambda(boolean enabled, long outstandingBalance, Function0 onFirstAction, Function0 onSecondAction, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.outstandingBalance = outstandingBalance;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Index 0 selects the pay-max-limit page; every other value, including negatives, selects
        // the progressive page.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are built from the constant 1, not from any captured value, so every
                // call passes the same bit-0-only flags. A null changedArg throws from getClass
                // before the page is called.
                EarlyPayCardCarouselPagesKt.payMaxLimitPage(this.enabled, this.outstandingBalance, this.onFirstAction, this.onSecondAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EarlyPayCardCarouselPagesKt.progressivePage(this.enabled, this.outstandingBalance, this.onFirstAction, this.onSecondAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
