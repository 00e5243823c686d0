/*
 * Adapts the DDA stopped-sending-paycheck composables to Compose's two-argument (Composer,
 * changed) function shape so they can be called as content. The six click callbacks captured at
 * construction are forwarded unchanged, in the same order, to either the full screen or its
 * content composable. The choice between the two depends on lambdaId.
 */
package com.ralvorio.jobchange.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DDAStoppedSendingPayCheckScreenLambda implements Function2 {
    /**
     * 0 renders DDAStoppedSendingPayCheckScreen; any other value renders
     * DDAStoppedSendingPayCheckContent.
     */
    public final int lambdaId;
    public final Function0 onBackIconClicked;
    public final Function0 onNotLikeProductBtnClicked;
    public final Function0 onMaxNotHighBtnClicked;
    public final Function0 onBankPayMeEarlyBtnClicked;
    public final Function0 onTooExpensiveBtnClicked;
    public final Function0 onOtherReasonClicked;

    /**
     * The changed argument is not stored; the flags handed to the composable are computed inside
     * invoke.
     */
    public DDAStoppedSendingPayCheckScreenLambda(Function0 onBackIconClicked, Function0 onNotLikeProductBtnClicked, Function0 onMaxNotHighBtnClicked, Function0 onBankPayMeEarlyBtnClicked, Function0 onTooExpensiveBtnClicked, Function0 onOtherReasonClicked, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onBackIconClicked = onBackIconClicked;
        this.onNotLikeProductBtnClicked = onNotLikeProductBtnClicked;
        this.onMaxNotHighBtnClicked = onMaxNotHighBtnClicked;
        this.onBankPayMeEarlyBtnClicked = onBankPayMeEarlyBtnClicked;
        this.onTooExpensiveBtnClicked = onTooExpensiveBtnClicked;
        this.onOtherReasonClicked = onOtherReasonClicked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the result of the Compose runtime's updateChangedFlags(1)
                // rather than the caller's flags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DDAStoppedSendingPayCheckScreenKt.DDAStoppedSendingPayCheckScreen(this.onBackIconClicked, this.onNotLikeProductBtnClicked, this.onMaxNotHighBtnClicked, this.onBankPayMeEarlyBtnClicked, this.onTooExpensiveBtnClicked, this.onOtherReasonClicked, composer, changedFlags);
                return Unit.INSTANCE;
            // Takes the same callbacks in the same order as case 0; only the target composable
            // differs.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DDAStoppedSendingPayCheckScreenKt.DDAStoppedSendingPayCheckContent(this.onBackIconClicked, this.onNotLikeProductBtnClicked, this.onMaxNotHighBtnClicked, this.onBankPayMeEarlyBtnClicked, this.onTooExpensiveBtnClicked, this.onOtherReasonClicked, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
