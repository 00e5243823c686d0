/*
 * Captures two strings and a Function0 click handler. When Compose invokes it with a Composer and
 * an Integer, it passes them to one of four composable functions in the order changed, composer,
 * text, label, onClick. The variant field picks the target, each call receives
 * updateChangedFlags(1) as its changed argument, and each branch returns Unit.INSTANCE.
 */
package com.ralvorio.carinsurance.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.paychecktile.AwaitingPaycheckFaqContentKt;
import com.ralvorio.debitcard.ui.compose.AddDebitCardScreenKt;
import com.ralvorio.home.view.levelup.cards.privonor.compose.PrivonorCardComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final String text;
    public final String label;

    /**
     * Always builds variant 0, which routes to CarInsurancePromoCardKt.d. The int comes first here
     * but fourth in the other constructor, so check argument order when calling either one.
     */
    public ScreenComposableLambda(int flags, String text, String label, Function0 onClick) {
        this.variant = 0;
        this.onClick = onClick;
        this.text = text;
        this.label = label;
    }

    public ScreenComposableLambda(String text, String label, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Values 0, 1 and 2 have their own case, while 3 or any other value, negative included,
        // goes to PrivonorCardComposableKt.c.
        switch (variant) {
            case 0:
                // Only the lowest bit, which Compose treats as the force flag, is set before
                // updateChangedFlags, so the callee is asked to run rather than skip, whatever the
                // incoming Integer held.
                CarInsurancePromoCardKt.d(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.text, this.label, this.onClick);
                return Unit.INSTANCE;
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String label = this.label;
                Function0 onClick = this.onClick;
                AwaitingPaycheckFaqContentKt.a(changed, composer, this.text, label, onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String label = this.label;
                Function0 onClick = this.onClick;
                AddDebitCardScreenKt.e(changed, composer, this.text, label, onClick);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String label = this.label;
                Function0 onClick = this.onClick;
                PrivonorCardComposableKt.c(changed, composer, this.text, label, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
