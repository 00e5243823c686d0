/*
 * Zero-argument callback that uses variant to pick one of two singleton holder classes, reads that
 * class's static id field, and returns Unit.INSTANCE.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int variant;

    public ComposableSingletonLambda(int variant) {
        this.variant = variant;
    }
    
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only the field read is performed; its value is not used.
        switch (this.variant) {
            case 0:
                {
                    int id = ComposableSingletons$BankAccountsSectionKt$1.id;
                    return unit;
                }
            // Only variant 0 reads the bank-accounts holder; every other value, including
            // negatives, falls through to the switch-bank-sheet holder.
            default:
                {
                    int id = ComposableSingletons$EarlyPaySwitchBankSheetKt$lambda$1845590830$1.id;
                    return unit;
                }
        }
    }
}
