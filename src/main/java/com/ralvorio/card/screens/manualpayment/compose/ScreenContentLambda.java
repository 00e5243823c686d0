/*
 * Calls either the make-a-payment content or its actions composable with a captured view state,
 * action callback and dismiss callback. Kind 0 selects the content, and any other value selects
 * the actions.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final ManualPaymentViewStateV2 viewState;
    public final Function1 onAction;
    public final Function0 onDismiss;

    public ScreenContentLambda(ManualPaymentViewStateV2 viewState, Function1 onAction, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer, because each branch casts and unboxes it before the
        // call.
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                // Both branches pass the constant 1 through updateChangedFlags, whatever int was
                // supplied at construction.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MakeAPaymentScreenKt.MakeAPaymentContent(this.viewState, this.onAction, this.onDismiss, (Composer) composer, i);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MakeAPaymentScreenKt.MakeAPaymentActions(this.viewState, this.onAction, this.onDismiss, (Composer) composer, j);
                return Unit.INSTANCE;
        }
    }
}
