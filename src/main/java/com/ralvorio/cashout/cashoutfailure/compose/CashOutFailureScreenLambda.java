package com.ralvorio.cashout.cashoutfailure.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback used by the cash out failure screen.
public final class CashOutFailureScreenLambda implements Function0<Object> {

    @Override
    public final Object invoke() {
        // Returns Unit so it can stand where a no-action Function0 is required.
        return Unit.INSTANCE;
    }
}
