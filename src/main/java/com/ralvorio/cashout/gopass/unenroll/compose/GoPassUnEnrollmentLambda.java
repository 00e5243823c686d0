package com.ralvorio.cashout.gopass.unenroll.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit, so invoking it only triggers the holder field read below.
 */
public final class GoPassUnEnrollmentLambda implements Function0 {
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the field loads the composable singletons holder class.
        int value = ComposableSingletons$GoPassUnEnrollmentViewKt$lambda$1678898763$1.zeroValue;
        return unit;
    }
}
