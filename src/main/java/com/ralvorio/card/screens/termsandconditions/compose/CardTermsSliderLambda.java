/*
 * Runs one of two Compose calls from a single class. Kind 0 calls CardTermsAndConditionsScreenKt.h
 * with the terms state, a long and two callbacks. Kind 1 calls BankAccountAllocationSliderKt.a
 * with a SplitType, a String, the long and a Map. Each constructor fixes kind, so it also fixes
 * which types the shared Object fields hold.
 */
package com.ralvorio.card.screens.termsandconditions.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState;
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType;
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.BankAccountAllocationSliderKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTermsSliderLambda implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * State for kind 0 and SplitType for kind 1; second is a Function1 or a String and third a
     * Function1 or a Map, and invoke casts them back by kind.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ long value;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ CardTermsSliderLambda(CardTermsAndConditionsState cardTermsAndConditionsState, long value, Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.first = cardTermsAndConditionsState;
        this.value = value;
        this.second = function1;
        this.third = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Passes the fixed value 3073 rather than a captured one, so every run of this
                // branch sends the same changed bits.
                CardTermsAndConditionsScreenKt.h((CardTermsAndConditionsState) this.first, this.value, (Function1) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                BankAccountAllocationSliderKt.a((SplitType) this.first, (String) this.second, this.value, (Map) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ CardTermsSliderLambda(SplitType splitType, String str, long value, Map map, int i) {
        this.kind = 1;
        this.first = splitType;
        this.second = str;
        this.value = value;
        this.third = map;
    }
}
