/*
 * A no-argument Kotlin function object whose invoke returns Unit after reading a composable
 * singleton.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReconnectBankScreen_composable_lambda_1 implements Function0 {
    @Override
    public final Object invoke() {
        // Reading this static field makes its class initialize on the first call, if it has not
        // already.
        ComposableSingletons$ReconnectBankScreenKt$lambda$1679327467$1 lambda = ComposableSingletons$ReconnectBankScreenKt$lambda$1679327467$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
