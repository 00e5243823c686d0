/*
 * Function0 whose invoke uses kind to choose which screen's composable-lambda singleton to touch,
 * then returns Unit.
 */
package com.ralvorio.onboarding.bankfinaldecision.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankComposableLambda implements Function0 {
    /**
     * A value of 0 selects the education screen's singleton, and any other value, negatives
     * included, selects the eligibility screen's.
     */
    public final int kind;

    public BankComposableLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Both branches return this same Unit, so callers get nothing back beyond the field read's
        // side effect.
        Unit unit = Unit.INSTANCE;
        // Each branch only reads the lambda singleton's static field, which loads its class.
        switch (this.kind) {
            case 0: {
                int stability = ComposableSingletons$BankEducationScreenKt$lambda$1090183704$1.stability;
                return unit;
            }
            default: {
                int stability = ComposableSingletons$BankEligibilityScreenKt$lambda$1059757715$1.stability;
                return unit;
            }
        }
    }
}
