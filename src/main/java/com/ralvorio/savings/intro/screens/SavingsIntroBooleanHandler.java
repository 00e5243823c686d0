/*
 * Function1 that unboxes its argument as a Boolean and returns Unit. A null or non-Boolean
 * argument throws during the cast or the unboxing.
 */
package com.ralvorio.savings.intro.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavingsIntroBooleanHandler implements Function1 {

    @Override
    public final Object invoke(Object object) {
        ((Boolean) object).booleanValue();
        int n = ComposableSingletons$SavingsIntroScreenKt$1.initFlag;
        return Unit.INSTANCE;
    }
}
