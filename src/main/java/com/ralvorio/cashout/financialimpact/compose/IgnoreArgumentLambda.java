/*
 * Function1 that unboxes its argument as an Integer and returns Unit; a null or non-Integer
 * argument throws instead.
 */
package com.ralvorio.cashout.financialimpact.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreArgumentLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        return Unit.INSTANCE;
    }
}
