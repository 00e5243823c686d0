/*
 * Returns Unit from a parameterless function after touching one of four singleton objects, chosen
 * by kind; nothing is built, stored or changed. The kind is fixed at construction, so one instance
 * always touches the same singleton.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonGetter implements Function0 {
    public final int kind;

    public ComposableSingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Unit.INSTANCE is fetched once, and every branch returns that same value.
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a singleton field and returns Unit.
        switch (this.kind) {
            case 0:
                {
                    ComposableSingletons$TermsAndConditionsV2Kt$1 instance = ComposableSingletons$TermsAndConditionsV2Kt$1.INSTANCE;
                    return unit;
                }
            case 1:
                {
                    ComposableSingletons$TermsAndConditionsV2Kt$2 instance = ComposableSingletons$TermsAndConditionsV2Kt$2.INSTANCE;
                    return unit;
                }
            case 2:
                {
                    ComposableSingletons$TermsAndConditionsV2Kt$lambda$1139773742$1 instance = ComposableSingletons$TermsAndConditionsV2Kt$lambda$1139773742$1.INSTANCE;
                    return unit;
                }
            // Any kind other than 0, 1 or 2, including negatives and values like 3 or 99, falls
            // through to the fourth singleton, so an out-of-range kind never throws.
            default:
                {
                    ComposableSingletons$TermsAndConditionsV2Kt$lambda$630420226$1 instance = ComposableSingletons$TermsAndConditionsV2Kt$lambda$630420226$1.INSTANCE;
                    return unit;
                }
        }
    }
}
