/*
 * Function0 that reads a static field from a holder class, which initializes that class if needed,
 * and returns Unit.
 */
package com.ralvorio.cashout.gopass.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LSPassPromoTileLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = ComposableSingletons$LSPassPromoTileViewsKt$lambda$1475905703$1.b;
        return Unit.INSTANCE;
    }
}
