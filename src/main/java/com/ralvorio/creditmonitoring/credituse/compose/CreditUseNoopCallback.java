package com.ralvorio.creditmonitoring.credituse.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditUseNoopCallback implements Function1 {
    /**
     * The argument must be a non-null Boolean or this throws; its value is ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // Only touches the singleton's static state; the value itself is unused.
        int id = ComposableSingletons$CreditUseViewsKt$1.id;
        return Unit.INSTANCE;
    }
}
