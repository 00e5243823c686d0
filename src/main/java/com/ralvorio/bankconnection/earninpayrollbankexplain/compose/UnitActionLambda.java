/*
 * No-argument action that returns Unit after touching the
 * ComposableSingletons$RalvoRioPayrollBankExplainScreenKt$1 instance, usable where a Function0
 * callback is required.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionLambda implements Function0 {
    public UnitActionLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the singleton makes sure its class is initialized.
        ComposableSingletons$RalvoRioPayrollBankExplainScreenKt$1 singleton = ComposableSingletons$RalvoRioPayrollBankExplainScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
