/*
 * A Function0 with no fields that returns Unit.INSTANCE on every call, so it acts as a do-nothing
 * callback.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivationTileComponentsPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
