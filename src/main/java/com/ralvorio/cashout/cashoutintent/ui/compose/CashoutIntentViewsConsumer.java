package com.ralvorio.cashout.cashoutintent.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// No-op index callback used by the cashout intent views.
public final class CashoutIntentViewsConsumer implements Function1<Object, Object> {

    @Override
    public final Object invoke(Object index) {
        // Ignores its argument, including null, and always returns Unit.
        return Unit.INSTANCE;
    }
}
