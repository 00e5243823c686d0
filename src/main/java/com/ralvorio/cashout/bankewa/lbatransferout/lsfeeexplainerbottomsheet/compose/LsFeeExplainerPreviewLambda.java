/*
 * Supplies a zero-argument Kotlin callback with no visible effect: invoke reads one static flag
 * into a discarded local and returns Unit.INSTANCE.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LsFeeExplainerPreviewLambda implements Function0 {
    // No-op callback; only reads the static field.
    @Override
    public final Object invoke() {
        int initFlag = ComposableSingletons$LsFeeExplainerBottomSheetViewsKt$lambda$921241805$1.initFlag;
        return Unit.INSTANCE;
    }
}
