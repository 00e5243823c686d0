/*
 * Calls MakeAPaymentSummary with a captured view state, exposed as a (Composer, Integer) function.
 * Both kind branches make the same call, so kind does not change the result.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MakeAPaymentScreenLambda implements Function2 {
    public final int kind;
    public final ManualPaymentViewStateV2 viewState;
    /**
     * Forwarded with its low bit set, so 4 becomes 5 before normalising. The Integer given to
     * invoke must be non-null but does not affect the flags.
     */
    public final int changedFlags;

    public MakeAPaymentScreenLambda(ManualPaymentViewStateV2 viewState, int changedFlags, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MakeAPaymentScreenKt.MakeAPaymentSummary(this.viewState, (Composer) composer, i);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MakeAPaymentScreenKt.MakeAPaymentSummary(this.viewState, (Composer) composer, j);
                return Unit.INSTANCE;
        }
    }
}
