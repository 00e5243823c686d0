/*
 * No-argument callback that reads a static field of a composable singleton class, which forces
 * that class to initialize, and returns Unit.
 */
package com.ralvorio.cashout.bankewa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashoutBlockedMessageComposableLambda implements Function0 {
    @Override
    public final Object invoke() {
        int i = ComposableSingletons$CashoutBlockedMessageViewKt$lambda$441583000$1.lambdaId;
        return Unit.INSTANCE;
    }
}
