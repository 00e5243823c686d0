/*
 * Gives Kotlin code a () -> Unit it can call: invoke reads the singleton's INSTANCE field, which
 * loads and initializes that class on the first call, then returns Unit.INSTANCE.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback that only touches the composable singleton.
public final class CashOutValuePropPreviewLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComposableSingletons$CashOutValuePropScreenKt$lambda$1628450513$1 lambda = ComposableSingletons$CashOutValuePropScreenKt$lambda$1628450513$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
