/*
 * A no-argument function that, when invoked, reads the INSTANCE field of a composable singleton
 * class and then returns Unit. Reading that field loads and initializes the class on first access.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountConnectedScreenLambda implements Function0 {

    @Override
    public final Object invoke() {
        ComposableSingletons$AccountConnectedScreenKt$lambda$1634203079$1 lambda =
                ComposableSingletons$AccountConnectedScreenKt$lambda$1634203079$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
