package com.ralvorio.autorefinance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Performs no action: it only reads a static field, which can trigger initialization of that
 * class, then returns Unit.
 */
public final class EmptyActionLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = ComposableSingletons$AutoRefinanceBottomSheetKt$lambda$101859535$1.b;
        return Unit.INSTANCE;
    }
}
