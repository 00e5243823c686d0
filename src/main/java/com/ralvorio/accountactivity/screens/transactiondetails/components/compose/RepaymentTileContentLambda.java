/*
 * Lets one of two repayment tile composables be called as a function of a Composer and a changed
 * value, using the tile state and action callback captured at construction. A kind of 0 calls
 * RepaymentTileContent and any other kind calls RepaymentTileCard; both receive the same state and
 * callback in the same order and return Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RepaymentTileContentLambda implements Function2 {
    public final TDTileRepayment.State state;
    public final Function0 onAction;
    // Selects which repayment tile composable is invoked.
    public final int kind;

    public RepaymentTileContentLambda(TDTileRepayment.State state, Function0 onAction, int changedFlags, int factoryId) {
        this.kind = factoryId;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The mask passed on is updateChangedFlags(1), a fixed value with only bit 0 set;
                // in the Compose changed-mask convention that bit makes the composable run its
                // body instead of skipping.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TDTileRepaymentKt.RepaymentTileContent(this.state, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, negative values included, reaches this branch.
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TDTileRepaymentKt.RepaymentTileCard(this.state, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
