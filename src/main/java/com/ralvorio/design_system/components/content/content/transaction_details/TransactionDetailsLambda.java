/*
 * Captures the transaction details properties and a changed mask, and on invoke re-runs either the
 * message row or the status row composable with the Composer it is given. The mask is sent with
 * bit 0 set, through updateChangedFlags, while the Integer argument to invoke is only cast.
 */
package com.ralvorio.design_system.components.content.content.transaction_details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for the transaction detail rows; {@code variant} selects which row is drawn. */
public final class TransactionDetailsLambda implements Function2 {
    public final int variant;
    public final DSContentTransactionDetails.Properties $properties;
    /**
     * For example, a stored 2 is passed as updateChangedFlags(3); a stored 3 gives the same call.
     */
    public final int $$changed;

    /**
     * The last argument is the selector, the second the changed mask.
     */
    public TransactionDetailsLambda(DSContentTransactionDetails.Properties properties, int changed, int variant) {
        this.variant = variant;
        this.$properties = properties;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 draws MessageRow; any other value draws StatusRow.
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentTransactionDetailsKt.MessageRow(this.$properties, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentTransactionDetailsKt.StatusRow(this.$properties, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
