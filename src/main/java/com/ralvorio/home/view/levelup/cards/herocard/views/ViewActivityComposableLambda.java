package com.ralvorio.home.view.levelup.cards.herocard.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking this only forces its singleton class to initialize and then returns Unit.
 */
public final class ViewActivityComposableLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the static field forces the singleton class to initialize
        int i = ComposableSingletons$ViewActivityComponentKt$lambda$246751353$1.initTrigger;
        return Unit.INSTANCE;
    }
}
