/*
 * A no-argument Kotlin function whose invoke() reads the composable singleton's INSTANCE field and
 * always returns Unit, doing no other work.
 */
package com.ralvorio.recurringbills.debug;

import kotlin.Unit;

public final class RecurringBillsDebugNoOpAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$RecurringBillsDebugViewKt$2 singleton = ComposableSingletons$RecurringBillsDebugViewKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
