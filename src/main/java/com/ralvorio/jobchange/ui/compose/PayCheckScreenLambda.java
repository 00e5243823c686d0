/*
 * Wraps four composables as Compose-style two-argument functions selected by lambdaId: the
 * pay-check-no-detect screen, its content, and the same-employer DDA entry screen with and without
 * a back icon. The five callbacks captured at construction are passed positionally to whichever
 * composable runs. Their order must therefore match each target's parameter order. The caller's
 * changed value is unboxed, but the composable always receives updateChangedFlags(1).
 */
package com.ralvorio.jobchange.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayCheckScreenLambda implements Function2 {
    /**
     * 0 targets PayCheckNoDetectScreen, 1 PayCheckNoDetectContent, and 2
     * SameEmployerFlowDDAEntryScreenWithBackIcon. Any other value targets
     * SameEmployerFlowDDAEntryScreen.
     */
    public final int lambdaId;
    /**
     * The same five positional callbacks feed both screen families, so what each one means is set
     * by the target composable's parameter list.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;

    /**
     * The int i argument is accepted but not kept.
     */
    public PayCheckScreenLambda(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, int i, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayCheckNoDetectScreenKt.PayCheckNoDetectScreen(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayCheckNoDetectScreenKt.PayCheckNoDetectContent(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SameEmployerFlowDDAEntryScreenKt.SameEmployerFlowDDAEntryScreenWithBackIcon(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composer3, changedFlags3);
                return Unit.INSTANCE;
            // Catches every id other than 0, 1 and 2, so an out-of-range id renders this screen.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SameEmployerFlowDDAEntryScreenKt.SameEmployerFlowDDAEntryScreen(this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composer4, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
