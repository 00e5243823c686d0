/*
 * A stateless Function0 whose invoke only returns Unit.INSTANCE, so it serves as an empty
 * callback.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositAccountHeroCardPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
