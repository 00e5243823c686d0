package com.ralvorio.jobchange.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda for the stopped-paycheck screen. lambdaId 0 renders the whole screen, and
 * any other id renders only its content.
 */
public final class DDAStoppedSendingPayCheckScreenLambda implements Function2 {
    public final int lambdaId;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;
    public final Function0 sixthCallback;

    /**
     * The six callbacks are passed on by position, so this order must match the composable's
     * parameter order.
     */
    public DDAStoppedSendingPayCheckScreenLambda(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DDAStoppedSendingPayCheckScreenKt.DDAStoppedSendingPayCheckScreen(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DDAStoppedSendingPayCheckScreenKt.DDAStoppedSendingPayCheckContent(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
