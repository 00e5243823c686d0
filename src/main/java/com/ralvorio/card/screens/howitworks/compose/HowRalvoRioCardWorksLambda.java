/*
 * A no-argument Function0 that reads the key of the how-it-works bottom sheet composable singleton
 * and returns Unit.
 */
package com.ralvorio.card.screens.howitworks.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HowRalvoRioCardWorksLambda implements Function0 {
    @Override
    public final Object invoke() {
        int key = ComposableSingletons$HowRalvoRioCardWorksBottomSheetViewKt$1.key;
        return Unit.INSTANCE;
    }
}
