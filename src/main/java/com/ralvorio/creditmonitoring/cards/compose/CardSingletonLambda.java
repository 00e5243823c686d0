/*
 * No-argument lambda that reads the static id of one of two singleton holder classes and then
 * returns Unit. The variant chooses the holder: 0 reads the promo card holder, and any other value
 * reads the home screen card holder.
 */
package com.ralvorio.creditmonitoring.cards.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardSingletonLambda implements Function0 {
    public final int variant;

    public CardSingletonLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    // Only touches the singleton's static state; the value itself is unused.
                    int id = ComposableSingletons$CreditMonitoringPromoCardKt$lambda$13478837$1.id;
                    return unit;
                }
            default:
                {
                    int id = ComposableSingletons$CreditScoreHomeScreenCardKt$2.id;
                    return unit;
                }
        }
    }
}
