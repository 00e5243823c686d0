package com.ralvorio.home.view.levelup.cards.maxboostalert.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this only touches the singleton so its class is initialized. The loaded instance is
 * discarded and the result is always Unit.INSTANCE.
 */
public final class MaxBoostAlertCardLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the singleton forces its class to be initialized.
        ComposableSingletons$MaxBoostAlertCardViewKt$2 instance = ComposableSingletons$MaxBoostAlertCardViewKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
