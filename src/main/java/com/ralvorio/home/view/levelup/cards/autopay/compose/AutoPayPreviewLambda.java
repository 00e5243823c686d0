/*
 * A Function0 with no state that returns Unit.INSTANCE and has no other effect.
 */
package com.ralvorio.home.view.levelup.cards.autopay.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoPayPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
