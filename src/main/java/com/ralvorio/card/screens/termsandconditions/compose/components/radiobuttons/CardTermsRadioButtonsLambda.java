/*
 * Renders a list of payment options as a selectable group. It holds the options, the current
 * selection, a selection callback and a changed mask, and passes them to one of two list
 * composables. Id 0 uses the radio button group and any other id uses the redesigned card list.
 * Both get the same mask derived from the stored one.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardTermsRadioButtonsLambda implements Function2 {

    public final int lambdaId;

    /**
     * Stored by reference, not copied, so changes the caller later makes to this list show up in
     * later invokes.
     */
    public final List options;
    public final Function1 onSelect;

    public final int changed;

    public final CardPaymentOption selectedOption;

    public CardTermsRadioButtonsLambda(
            List options,
            CardPaymentOption selectedOption,
            Function1 onSelect,
            int changed,
            int id) {
        this.lambdaId = id;
        this.options = options;
        this.selectedOption = selectedOption;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.lambdaId) {
            case 0:
                // OR-ing with 1 sets the low bit and keeps the others before updateChangedFlags
                // adjusts the mask: a stored 6 becomes 7, and 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List<CardPaymentOption> options = this.options;
                CardPaymentOption selectedOption = this.selectedOption;
                Function1<CardPaymentOption, Unit> onSelect = this.onSelect;
                CardTermsRadioButtonsKt.RadioButtonGroup(options, selectedOption, onSelect,
                        composer, flags);
                return Unit.INSTANCE;
            default:
                RedesignPaymentOptionCardKt.PaymentOptionCardList(this.options, this.selectedOption, this.onSelect,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
