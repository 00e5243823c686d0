/*
 * Click handler for the Privonor side hustle card that, when invoked, wraps the stored card id and
 * amount in an event, hands it to the stored onEvent callback and returns Unit. The kind given at
 * construction picks the event: 0 sends PrivonorSideHustleCardPlayClicked, and any other value
 * sends PrivonorSideHustleCardRewardsClicked.
 */
package com.ralvorio.home.view.levelup.cards.privonor.compose;

import com.ralvorio.core.models.Cents;
import com.ralvorio.home.view.levelup.cards.privonor.PrivonorSideHustleCardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivonorSideHustleCardClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final String cardId;
    public final Cents amount;

    public PrivonorSideHustleCardClickAction(Function1 function1, String str, Cents cents, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.cardId = str;
        this.amount = cents;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Cents cents = this.amount;
        String str = this.cardId;
        Function1 function1 = this.onEvent;
        // Both branches pass the same card id and amount, so the only difference is the type of
        // event the callback receives.
        switch (this.kind) {
            case 0:
                // Reading the field makes sure the class is initialized.
                int i = PrivonorCardComposableKt.initMarker;
                function1.invoke(new PrivonorSideHustleCardEvent.PrivonorSideHustleCardPlayClicked(str, cents));
                break;
            default:
                int i2 = PrivonorCardComposableKt.initMarker;
                function1.invoke(new PrivonorSideHustleCardEvent.PrivonorSideHustleCardRewardsClicked(str, cents));
                break;
        }
        return unit;
    }
}
