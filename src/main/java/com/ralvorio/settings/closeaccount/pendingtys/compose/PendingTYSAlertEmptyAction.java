/*
 * No-op callback that returns Unit after reading a static marker, which initializes its holder
 * class on first use.
 */
package com.ralvorio.settings.closeaccount.pendingtys.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingTYSAlertEmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        int marker = ComposableSingletons$PendingTYSAlertKt$1.marker;
        return Unit.INSTANCE;
    }
}
