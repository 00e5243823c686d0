/*
 * No-argument function that reads one static int from one of three composable-singleton lambda
 * holder classes of the takeover screen, chosen by switchField. It discards the int and always
 * returns Unit.INSTANCE.
 */
package com.ralvorio.card.screens.cardactivationtakeover.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActivationTakeoverSingletonProvider implements Function0 {
    public final int switchField;

    public CardActivationTakeoverSingletonProvider(int switchField) {
        this.switchField = switchField;
    }

    // Each case only touches a static member, which forces the owning class to be initialized.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // 0 and 1 each select their own holder, and every other value, including negatives, falls
        // through to the third.
        switch (switchField) {
            case 0:
                int takeoverLambda1457431257 = ComposableSingletons$CardActivationTakeoverScreenKt$lambda$1457431257$1.index;
                return unit;
            case 1:
                int takeoverLambda1595328587 = ComposableSingletons$CardActivationTakeoverScreenKt$lambda$1595328587$1.index;
                return unit;
            default:
                int takeoverLambda777933937 = ComposableSingletons$CardActivationTakeoverScreenKt$lambda$777933937$1.index;
                return unit;
        }
    }
}
