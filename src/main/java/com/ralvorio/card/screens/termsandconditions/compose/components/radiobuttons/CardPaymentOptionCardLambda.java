/*
 * Draws one payment option card. It holds the option, its selected state and a click callback,
 * then passes them with a Composer to one of two card composables. Id 0 uses the terms
 * radio-button card and any other id uses the redesigned option card. Both receive the same three
 * values.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardPaymentOptionCardLambda implements Function2 {

    public final int lambdaId;
    /**
     * Handed through unchanged, so the card calls the caller's own callback; this class never
     * invokes it itself.
     */
    public final Function0 onClick;

    public final CardPaymentOption option;

    /**
     * Fixed at construction, so showing a changed selection needs a new instance.
     */
    public final boolean selected;

    public CardPaymentOptionCardLambda(
            CardPaymentOption option,
            boolean selected,
            Function0 onClick,
            int changed,
            int id) {
        this.lambdaId = id;
        this.option = option;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.lambdaId) {
            case 0:
                CardTermsRadioButtonsKt.CardPaymentOptionCard(this.option, this.selected, this.onClick,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RedesignPaymentOptionCardKt.PaymentOptionCard(this.option, this.selected, this.onClick,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
