/*
 * A no-argument Function0 that reads the key of the card-on-the-way V2 screen composable singleton
 * and returns Unit.
 */
package com.ralvorio.card.screens.cardontheway;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardOnTheWayV2Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int key = ComposableSingletons$CardOnTheWayV2ScreenKt$1.key;
        return Unit.INSTANCE;
    }
}
