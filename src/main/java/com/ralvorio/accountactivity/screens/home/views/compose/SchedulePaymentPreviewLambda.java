package com.ralvorio.accountactivity.screens.home.views.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless callback holder for this composable.
 */
public final class SchedulePaymentPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reads the singleton lambda's field so that its class gets initialized.
        int flag = ComposableSingletons$SchedulePaymentViewKt$lambda$1945514367$1.flag;
        // The field value is discarded, and invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
