/*
 * When invoked with no arguments, reads the INSTANCE of one of two composable singleton classes of
 * the repayment info sheet, which makes the JVM initialize that class, then returns Unit. Kind 0
 * picks the first class and any other kind the second.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepaymentInfoSheetSingletonLambda implements Function0 {
    // Selects which composable singleton is touched.
    public final int kind;

    public RepaymentInfoSheetSingletonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Reading the static INSTANCE field initializes this class on first use.
            case 0:
                ComposableSingletons$RepaymentInfoBottomSheetKt$1 instance = ComposableSingletons$RepaymentInfoBottomSheetKt$1.INSTANCE;
                return Unit.INSTANCE;
            // Every kind other than 0 touches the second singleton.
            default:
                ComposableSingletons$RepaymentInfoBottomSheetKt$lambda$1925006866$1 instance2 = ComposableSingletons$RepaymentInfoBottomSheetKt$lambda$1925006866$1.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
