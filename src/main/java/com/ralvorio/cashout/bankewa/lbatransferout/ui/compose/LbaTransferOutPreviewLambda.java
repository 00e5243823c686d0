/*
 * Provides a zero-argument callback that reads one static flag into a discarded local and returns
 * Unit.INSTANCE, with no other effect.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LbaTransferOutPreviewLambda implements Function0 {
    // No-op callback; only reads the static field.
    @Override
    public final Object invoke() {
        int initFlag = ComposableSingletons$LbaTransferOutViewsKt$lambda$624007111$1.initFlag;
        return Unit.INSTANCE;
    }
}
