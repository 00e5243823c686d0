/*
 * No-argument Kotlin callback: invoke reads one static int from another class and returns
 * Unit.INSTANCE, with no other visible effect.
 */
package com.ralvorio.cashout.redesign.transfermethods.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferSpeedOptionsScreenLambda implements Function0 {
    @Override
    public final Object invoke() {
        int stableIndex = ComposableSingletons$TransferSpeedOptionsScreenKt$1.stableIndex;
        return Unit.INSTANCE;
    }
}
