/*
 * A no-argument Kotlin Function0 that reads the key of the card upgrade value-prop composable
 * singleton, then returns Unit.
 */
package com.ralvorio.card.screens.cardexplainer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardUpgradeValuePropLambda implements Function0 {
    @Override
    public final Object invoke() {
        int key = ComposableSingletons$CardUpgradeValuePropScreenKt$lambda$2031967188$1.key;
        return Unit.INSTANCE;
    }
}
