/*
 * Routes one stored action and a KycFailScreenState to one of two composables chosen by variant. A
 * variant of 0 draws KycFailScreen, and any other value draws KycSanctionManualReviewScreen with
 * the same arguments.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.kyc.compose.states.KycFailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycScreenLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final KycFailScreenState state;
    public final int changedFlags;

    /**
     * Constructor order is action, state, flags, variant, which differs from the field order;
     * swapping the two ints selects a different screen.
     */
    public KycScreenLambda(Function0 action, KycFailScreenState state, int changedFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // Bit 0 of the stored changedFlags is set before conversion: a stored 6 becomes 7,
                // and a stored 1 stays 1.
                KycFailScreenKt.KycFailScreen(this.action, this.state, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                KycSanctionManualReviewScreenKt.KycSanctionManualReviewScreen(this.action, this.state, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
