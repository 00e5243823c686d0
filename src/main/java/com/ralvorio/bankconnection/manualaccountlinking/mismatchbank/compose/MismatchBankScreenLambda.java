/*
 * A no-argument function whose invoke reads a composable singleton's INSTANCE field and returns
 * Unit. Reading that field initializes the class on first access.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MismatchBankScreenLambda implements Function0 {

    @Override
    public final Object invoke() {
        ComposableSingletons$MismatchBankScreenKt$2 composableSingletons$MismatchBankScreenKt$2 =
                ComposableSingletons$MismatchBankScreenKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
