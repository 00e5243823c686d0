/*
 * A Compose restart lambda for three composables from different features that all take a String, a
 * boolean and an action callback. Variant 0 draws the card activation ContinueButton, 1 draws
 * CardOnboardingDisclosure, and any other value draws LbaTransferOutViewsKt.UserAmountInput. Each
 * call receives the captured changed flags with the force bit set.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.howitworks.compose.CardOnboardingDisclosureViewKt;
import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.LbaTransferOutViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardActivationTextWrapper implements Function2 {
    public final int variant;
    public final String text;
    public final boolean flag;
    public final Function1 onAction;
    public final int changed;

    public CardActivationTextWrapper(String text, boolean flag, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.flag = flag;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        // The changed argument is cast once here. The branches touch it only by unboxing or
        // getClass, which throws if it is null, and none of them uses its value.
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0: {
                num.intValue();
                // OR-ing 1 into the captured mask sets the force bit. For example, a captured 0
                // becomes 1 and a captured 4 becomes 5 before updateChangedFlags adjusts it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActivationInputScreenKt.ContinueButton(this.text, this.flag, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardOnboardingDisclosureViewKt.CardOnboardingDisclosure(this.text, this.flag, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 or 1 reaches this branch, so an out-of-range variant
            // draws the amount input.
            default: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LbaTransferOutViewsKt.UserAmountInput(this.text, this.flag, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
