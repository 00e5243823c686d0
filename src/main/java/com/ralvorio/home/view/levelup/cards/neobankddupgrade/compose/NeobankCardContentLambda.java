/*
 * Adapts a Compose content slot, which receives a Composer and change flags, to one of four
 * neobank card composables chosen by a kind fixed at construction. Each branch hands the stored
 * modifier and action callback to the chosen view and returns Unit. The Composer comes from the
 * first argument, and the change flags are always updateChangedFlags(1).
 */
package com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.savingsv2.termsandconditions.compose.TermsAndConditionsFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NeobankCardContentLambda implements Function2 {
    /**
     * Selects the view: 0 is cash-out unlocked, 1 is reconnect direct deposit, 2 is resume
     * cash-out setup, and any other value is the terms footer.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed unchanged to whichever view is drawn; this class never calls it itself.
     */
    public final Function1 onAction;

    public NeobankCardContentLambda(int i, int kind, Modifier modifier, Function1 function1) {
        this.kind = kind;
        this.modifier = modifier;
        this.onAction = function1;
    }

    // Renders the terms and conditions footer (kind 3).
    public NeobankCardContentLambda(int i, Modifier modifier, Function1 function1) {
        this.kind = 3;
        this.onAction = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind is read on every invocation, but it is final, so a given instance always draws the
        // same view.
        switch (this.kind) {
            case 0:
                NeobankCashOutUnlockedViewKt.NeobankCashOutUnlockedView(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.onAction);
                return Unit.INSTANCE;
            case 1:
                NeobankReconnectDirectDepositViewKt.NeobankReconnectDirectDepositView(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.onAction);
                return Unit.INSTANCE;
            case 2:
                NeobankResumeCashOutSetupViewKt.NeobankResumeCashOutSetupView(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.onAction);
                return Unit.INSTANCE;
            // Catches 3 from the three-argument constructor and also any unlisted value, so a kind
            // of 7 draws the footer as well.
            default:
                Modifier modifier2 = this.modifier;
                Function1 function1 = this.onAction;
                TermsAndConditionsFooterKt.TermsAndConditionsFooter(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, modifier2, function1);
                return Unit.INSTANCE;
        }
    }
}
