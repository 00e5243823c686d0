/*
 * Wraps a text, a modifier and a click action as a two-argument composable lambda that forwards
 * them to one of two composables, chosen by which constructor built it. The first constructor
 * renders a large text button, and the second renders a header row from the cashback offers card
 * using the same three values.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCardKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrCardContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Fixes variant at 0, so this instance always renders the large button; the trailing int is
     * not stored.
     */
    public ButtonOrCardContent(String text, Modifier modifier, Function0 onClick, int unused) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * Fixes variant at 1 and takes the action before the modifier; the trailing int is again not
     * stored.
     */
    public ButtonOrCardContent(String text, Function0 onClick, Modifier modifier, int unused) {
        this.variant = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 takes the default branch. In both branches the changed argument
        // must be a non-null Integer or the cast or getClass call throws, though its value is
        // never passed on.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RalvorioButtonLargeTextKt.RalvorioButtonLargeText(this.text, this.modifier, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CashbackRewardsOffersCardKtKt.HeaderRow(this.text, this.onClick, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
