/*
 * Re-runs one of two payment confirmation composables with the details and three callbacks
 * captured at construction, in the (Composer, Int) form Compose uses to restart a composable. The
 * constructor used fixes num, and invoke dispatches on it. The integer passed to invoke is unboxed
 * but its value is not used; the changed flags come from the stored changedBits or from a constant
 * instead.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentConfirmationScreenComposable implements Function2 {
    // Selects which composable is re-invoked: 0 for the variant with a defaults mask, otherwise the plain one.
    public final int num;
    public final PaymentConfirmationDetails paymentConfirmationDetails;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    /**
     * Changed-flag bits captured from the original call: the plain branch ORs them with 1 before
     * updateChangedFlags, while the defaults branch hands them over unmodified as its final
     * argument.
     */
    public final int changedBits;
    /**
     * The five-argument form sets num to 1, which falls to the default branch and the plain
     * PaymentConfirmation call.
     */
    public PaymentConfirmationScreenComposable(PaymentConfirmationDetails paymentConfirmationDetails, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changedBits) {
        this.num = 1;
        this.paymentConfirmationDetails = paymentConfirmationDetails;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedBits = changedBits;
    }
    /**
     * The changed parameter is accepted but not stored, so only changedBits reaches invoke.
     */
    public PaymentConfirmationScreenComposable(PaymentConfirmationDetails paymentConfirmationDetails, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed, int changedBits) {
        // The six-argument form sets num to 0, which selects PaymentConfirmationWithDefaults. That call
        // also receives changedBits as its own last argument.
        this.num = 0;
        this.paymentConfirmationDetails = paymentConfirmationDetails;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedBits = changedBits;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (num) {
            case 0: {
                // Both arguments are cast; the Int is unboxed and discarded, and a value that is
                // not an Integer throws ClassCastException here.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the changed flags are built from the constant 1 rather than from
                // changedBits.
                PaymentConfirmationScreenKt.PaymentConfirmationWithDefaults(paymentConfirmationDetails, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1), changedBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentConfirmationDetails paymentConfirmationDetails = this.paymentConfirmationDetails;
                Function0 firstCallback = this.firstCallback;
                Function0 secondCallback = this.secondCallback;
                Function0 thirdCallback = this.thirdCallback;
                int changedBits = this.changedBits;
                // Bit 0 is forced on before updateChangedFlags; for example changedBits 6 becomes
                // 7, and 0 becomes 1.
                PaymentConfirmationScreenKt.PaymentConfirmation(paymentConfirmationDetails, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
