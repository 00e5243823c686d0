/*
 * Calls one of three preview composables again for Compose's recompose callback; these take only
 * flags and a composer, and the second invoke argument is never read. Index 0 picks the upcoming
 * paycheck card preview, 1 the manage direct deposit screen preview, and any other value the
 * content preview.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback for parameterless composables; caseIndex selects which one.
public final class UpcomingPaycheckScreenLambda implements Function2 {

    public final int caseIndex;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // With no captured flags, the constant 1 sets only the lowest bit before
                // updateChangedFlags.
                DashboardUpcomingPaycheckCardKt.UpcomingPaycheckCardPreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return obj3;
            case 1:
                ManageDirectDepositScreenKt.ManageDirectDepositScreenPreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return obj3;
            default:
                ManageDirectDepositScreenKt.ManageDirectDepositContentPreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return obj3;
        }
    }

    public UpcomingPaycheckScreenLambda(int i, int i2) {
        this.caseIndex = i2;
    }
}
