/*
 * Compose lambda that renders one of two composables when invoked with a Composer, chosen by the
 * variant given at construction. Variant 0 draws MigrationCompleteContent, and any other value
 * draws MigrationCompleteScreen. Both calls pass updateChangedFlags(1) and return Unit.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MigrationCompleteScreenLambda
implements Function2 {
    public final int variant;

    public MigrationCompleteScreenLambda(int n, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Only 0 has its own case; every other variant falls through to the full screen below.
        switch (n) {
            case 0: {
                CashOutLinkMigrationCompleteScreenKt.MigrationCompleteContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
        CashOutLinkMigrationCompleteScreenKt.MigrationCompleteScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
