package com.ralvorio.balanceshieldv4.customtip.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * invoke always returns Unit; its only effect is reading that static field.
 */
public final class CustomTipBottomSheetPlaceholder implements Function0 {
    @Override
    public final Object invoke() {
        // Touches the singleton holder; the value itself is not used.
        int value = ComposableSingletons$BashCustomTipBottomSheetViewKt$1.b;
        return Unit.INSTANCE;
    }
}
