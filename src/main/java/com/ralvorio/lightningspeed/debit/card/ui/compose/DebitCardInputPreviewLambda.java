/*
 * Function0 that reads the INSTANCE of a composable lambda holder class and returns Unit.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebitCardInputPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$E29DebitCardInputScreenKt$lambda$494406285$1 instance = ComposableSingletons$E29DebitCardInputScreenKt$lambda$494406285$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
