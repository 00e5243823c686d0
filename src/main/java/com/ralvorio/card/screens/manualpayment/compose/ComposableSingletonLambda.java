/*
 * Forces initialization of one of four composable singleton holder classes, chosen by index, and
 * returns Unit.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Each case reads a static field of a composable singleton lambda class, which initializes that class.
public final class ComposableSingletonLambda implements Function0 {
    /**
     * 0 to 2 each pick a specific holder, and any other value, including negatives, reads the
     * send-your-payment holder.
     */
    public final int index;

    public ComposableSingletonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // Only the first read of each class runs its static initializer, so later invokes
                // only read the field.
                int stability = ComposableSingletons$MakeAPaymentScreenKt$1.stability;
                return unit;
            }
            case 1: {
                int stability = ComposableSingletons$ManualPaymentAccountBottomSheetKt$1.stability;
                return unit;
            }
            case 2: {
                int stability = ComposableSingletons$ManualPaymentAmountBottomSheetKt$1.stability;
                return unit;
            }
            default: {
                int stability = ComposableSingletons$SendYourPaymentScreenKt$lambda$526790334$1.stability;
                return unit;
            }
        }
    }
}
