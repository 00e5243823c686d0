/*
 * A zero-argument function whose kind, fixed at construction, selects one of four composable
 * singleton classes; invoke touches that class's INSTANCE field and returns Unit.
 */
package com.ralvorio.payperiodmax.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {

    /**
     * Selects the invoke branch: 0, 1 and 2 have their own cases, and any other value, negatives
     * included, falls to the summary singleton.
     */
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch only reads a singleton field and then returns Unit
        switch (kind) {
            case 0: {
                // Reading a static field makes the JVM initialize the owning class first if that
                // has not happened yet, so this read is what loads the singleton.
                ComposableSingletons$PayPeriodMaxAmountCardKt$lambda$1542533524$1 singleton = ComposableSingletons$PayPeriodMaxAmountCardKt$lambda$1542533524$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$PayPeriodMaxCashOutLinkScreenKt$lambda$668643800$1 singleton = ComposableSingletons$PayPeriodMaxCashOutLinkScreenKt$lambda$668643800$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$PayPeriodMaxInfluenceScreenKt$1 singleton = ComposableSingletons$PayPeriodMaxInfluenceScreenKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$PayPeriodMaxSummaryKt$lambda$70506188$1 singleton = ComposableSingletons$PayPeriodMaxSummaryKt$lambda$70506188$1.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
