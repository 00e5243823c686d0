/*
 * Stores the arguments of one of three composable calls so that Compose can replay that call later
 * by passing in a Composer. The index chooses the target: 0 draws the cross-sell intro section, 1
 * the linked card content, and any other value the cross-sell body. Each branch unboxes the
 * incoming int but passes on the changed flags stored at construction.
 */
package com.ralvorio.crosssell.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.linkedaccounts.ui.compose.BankAccountScreenKt;
import com.ralvorio.linkedaccounts.ui.model.CardType;
import com.ralvorio.promotions.presentation.compose.CrossSellContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CrossSellComposable implements Function2 {
    public final long amount;
    public final int changed;
    public final int index;
    /**
     * Holds a String for index 0 and the default branch, and a CardType for index 1. Invoke casts
     * it to match the branch, so a value of the wrong type throws ClassCastException.
     */
    public final Object onClick;
    public final String subtitle;
    public final String title;
    /**
     * Holds a Function0 for indexes 0 and 1 and a Function1 for the default branch. Invoke casts
     * it the same way as onClick.
     */
    public final Function action;

    public CrossSellComposable(String title, long amount, String subtitle, String onClick, Function action, int changed, int index) {
        this.index = index;
        this.title = title;
        this.amount = amount;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is ORed into the stored flags before they go through updateChangedFlags,
                // so stored flags of 6 are passed on as 7.
                CrossSellViewKt.CrossSellIntroSection(this.title, this.amount, this.subtitle, (String) this.onClick, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The argument order differs from the other two branches: amount comes last, after
                // the action.
                BankAccountScreenKt.LinkedCardContent(this.title, this.subtitle, (CardType) this.onClick, (Function0) this.action, this.amount, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CrossSellContentKt.CrossSellBody(this.title, this.amount, this.subtitle, (String) this.onClick, (Function1) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the linked-card case. It fixes index at 1, so invoke always takes the
     * LinkedCardContent branch and onClick always holds the CardType.
     */
    public CrossSellComposable(String title, String subtitle, CardType cardType, Function0 action, long amount, int changed) {
        this.index = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = cardType;
        this.action = action;
        this.amount = amount;
        this.changed = changed;
    }
}
