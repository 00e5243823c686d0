/*
 * A no-argument function that returns Unit; its only other step reads the composable singleton's
 * INSTANCE and discards it.
 */
package com.ralvorio.recurringbills.valueprop.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValuePropNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$RecurringBillsValuePropViewKt$1 singleton = ComposableSingletons$RecurringBillsValuePropViewKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
