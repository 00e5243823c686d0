/*
 * When invoked, checks that its argument is an Integer, reads the shared
 * ComposableSingletons$QuickAmountSelectorKt$2 instance into a local, and returns Unit.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickAmountSelectorSingletonLambda implements Function1 {
    @Override
    public Object invoke(Object p1) {
        ((Integer) p1).getClass();
        ComposableSingletons$QuickAmountSelectorKt$2 $composableLambda= ComposableSingletons$QuickAmountSelectorKt$2.instance;
        return Unit.INSTANCE;
    }
}
