/*
 * No-argument callback whose lambdaIndex selects which composable singleton class gets a static
 * field read before Unit is returned.
 */
package com.ralvorio.cashout.account.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashoutAccountComposableLambda implements Function0 {
    public final int lambdaIndex;

    public CashoutAccountComposableLambda(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object invoke() {
        // Only index 0 takes the first branch. Every other value, including negative ones, falls
        // through to the default branch.
        switch (this.lambdaIndex) {
            case 0:
                Unit unit = Unit.INSTANCE;
                int i = ComposableSingletons$CashoutAccountViewKt$1.classId;
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                int i2 = ComposableSingletons$CashoutAccountViewKt$lambda$133247147$1.instance;
                return unit2;
        }
    }
}
