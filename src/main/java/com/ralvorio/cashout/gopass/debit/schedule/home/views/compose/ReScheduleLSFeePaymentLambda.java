package com.ralvorio.cashout.gopass.debit.schedule.home.views.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit; the holder field read below is its only effect.
 */
public final class ReScheduleLSFeePaymentLambda implements Function0 {
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the field loads the composable singletons holder class.
        int key = ComposableSingletons$ReScheduleLSFeePaymentViewKt$1.defaultKey;
        return unit;
    }
}
