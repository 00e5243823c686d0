/*
 * Reads an index field from one of two composable singletons holders, chosen by variant, and
 * returns Unit. Variant 0 reads the HigherDailyMaxMessageUi holder, and any other value reads the
 * HigherDailyMaxMessageViewV2 holder.
 */
package com.ralvorio.cashout.higherdailymax.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HigherDailyMaxLambda implements Function0 {
    public final int variant;

    public HigherDailyMaxLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the field loads the composable singletons holder class.
        switch (this.variant) {
            case 0: {
                int index = ComposableSingletons$HigherDailyMaxMessageUiKt$1.index;
                return unit;
            }
            // Negative values also take this branch.
            default: {
                int index = ComposableSingletons$HigherDailyMaxMessageViewV2Kt$1.index;
                return unit;
            }
        }
    }
}
