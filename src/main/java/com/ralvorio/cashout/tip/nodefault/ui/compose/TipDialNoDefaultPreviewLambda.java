/*
 * Preview callback that, when invoked, only reads a stable flag from one of two composable
 * singleton holders, chosen by the index, and returns Unit.
 */
package com.ralvorio.cashout.tip.nodefault.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipDialNoDefaultPreviewLambda implements Function0 {
    public final int index;

    public TipDialNoDefaultPreviewLambda(int i) {
        index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Index 0 reads the $1 holder, and any other index, including negatives, reads the $3
        // holder.
        switch (this.index) {
            case 0:
                {
                    int stable = ComposableSingletons$TipDialNoDefaultViewsKt$1.$stable;
                    return unit;
                }
            default:
                {
                    int stable = ComposableSingletons$TipDialNoDefaultViewsKt$3.$stable;
                    return unit;
                }
        }
    }
}
