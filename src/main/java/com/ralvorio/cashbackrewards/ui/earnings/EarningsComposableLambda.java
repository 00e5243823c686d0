/*
 * No-argument callback that reads a composable singleton's instance field and then returns Unit.
 */
package com.ralvorio.cashbackrewards.ui.earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EarningsComposableLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field forces that class's static initialization the first time it is
        // touched.
        ComposableSingletons$CashbackRewardsEarningsScreenKt$1 singleton = ComposableSingletons$CashbackRewardsEarningsScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
