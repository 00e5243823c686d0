/*
 * A Function0 whose only effect is reading the INSTANCE field of the screen's singleton class,
 * which makes the JVM initialize that class; the value read is discarded.
 */
package com.ralvorio.referrals.employee.ui.compose;

import kotlin.Unit;

/** Touches the composable singleton lambda, then returns Unit. */
public final class EmployeeReferralScreenLambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$EmployeeReferralScreenKt$2 instance = ComposableSingletons$EmployeeReferralScreenKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
