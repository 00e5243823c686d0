package com.ralvorio.ddupgrade.directdeposit.compose.paychecktile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no state, so every instance behaves the same and always returns Unit.
 */
public final class AwaitingPaycheckFaqLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the static field forces the singleton class to initialize.
        ComposableSingletons$AwaitingPaycheckFaqScreenKt$2 instance = ComposableSingletons$AwaitingPaycheckFaqScreenKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
