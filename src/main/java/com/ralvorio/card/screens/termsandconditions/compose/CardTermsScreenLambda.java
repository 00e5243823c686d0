/*
 * Packages a call into CardTermsAndConditionsScreenKt as a Compose function of (Composer,
 * Integer), holding the state, action callback and changed bits so the same call can be run again
 * later. The kind field, fixed at construction, picks the target: 0 calls b, and every other value
 * calls e. Both paths pass the same arguments in the same order.
 */
package com.ralvorio.card.screens.termsandconditions.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTermsScreenLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CardTermsAndConditionsState state;
    public final /* synthetic */ Function1 onAction;
    /**
     * Caller's changed bits; invoke sets the low bit before updateChangedFlags, so 4 is sent as 5
     * and 5 stays 5.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ CardTermsScreenLambda(CardTermsAndConditionsState cardTermsAndConditionsState, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.state = cardTermsAndConditionsState;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CardTermsAndConditionsScreenKt.b(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                CardTermsAndConditionsScreenKt.e(this.state, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
