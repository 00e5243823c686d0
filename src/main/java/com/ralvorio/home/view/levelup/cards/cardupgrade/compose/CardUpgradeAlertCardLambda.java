/*
 * A no-argument callback that, when invoked, reads a static field of one of two singleton classes
 * selected by index and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardUpgradeAlertCardLambda implements Function0 {
    public final int index;

    public CardUpgradeAlertCardLambda(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    // Loads the singleton lambda class; the value is unused.
                    int ignored = ComposableSingletons$CardUpgradeAlertCardViewKt$1.b;
                    return unit;
                }
            // Every index other than 0, including negatives, lands here and reads from the second
            // singleton class.
            default:
                {
                    int ignored = ComposableSingletons$CardUpgradeAlertCardViewKt$2.b;
                    return unit;
                }
        }
    }
}
