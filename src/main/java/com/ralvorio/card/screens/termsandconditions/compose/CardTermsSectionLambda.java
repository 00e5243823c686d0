/*
 * Holds the terms state and action callback and, when invoked with a Composer, runs one of two
 * CardTermsAndConditionsScreenKt functions: kind 0 calls f, and any other kind calls i. The boxed
 * integer argument is only unboxed, so a null there throws NullPointerException before any call.
 */
package com.ralvorio.card.screens.termsandconditions.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTermsSectionLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CardTermsAndConditionsState state;
    public final /* synthetic */ Function1 onAction;

    public /* synthetic */ CardTermsSectionLambda(CardTermsAndConditionsState cardTermsAndConditionsState, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.state = cardTermsAndConditionsState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // No changed bits are captured here, so both branches always pass
                // updateChangedFlags(1), whatever the original caller supplied.
                CardTermsAndConditionsScreenKt.f(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                CardTermsAndConditionsScreenKt.i(this.state, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
