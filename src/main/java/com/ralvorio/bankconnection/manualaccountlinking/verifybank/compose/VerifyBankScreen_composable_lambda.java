/*
 * A Kotlin no-argument function object whose invoke reads a composable singleton instance, then
 * returns Unit.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyBankScreen_composable_lambda implements Function0 {
    @Override
    public final Object invoke() {
        // Accessing this static field initializes its class if that has not happened yet.
        ComposableSingletons$VerifyBankScreenKt$1 lambda = ComposableSingletons$VerifyBankScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
