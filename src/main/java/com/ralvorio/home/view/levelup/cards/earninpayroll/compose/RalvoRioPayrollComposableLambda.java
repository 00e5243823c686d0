package com.ralvorio.home.view.levelup.cards.earninpayroll.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one static read chosen by kind and returns Unit in every branch, so calling it only makes
 * sure the matching singleton class is initialized.
 */
public final class RalvoRioPayrollComposableLambda implements Function0 {
    // Selects which singleton this instance touches
    public final int kind;

    public RalvoRioPayrollComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a static field, which forces that singleton class to initialize
        switch (this.kind) {
            case 0:
                int i = ComposableSingletons$RalvoRioPayrollCardKt$1.initTrigger;
                return unit;
            case 1:
                int i2 = ComposableSingletons$RalvoRioPayrollCardKt$lambda$715280374$1.initTrigger;
                return unit;
            // Any kind other than 0 or 1 lands here, including negative values.
            default:
                int i3 = ComposableSingletons$RalvoRioPayrollCardKt$lambda$820407261$1.initTrigger;
                return unit;
        }
    }
}
