/*
 * Does nothing except read one static field, which forces that singleton class to initialise, and
 * then returns Unit.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HowItWorksSheetNoOpAction implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int flags = ComposableSingletons$PayrollEarlyPayUpsellHowItWorksSheetKt$1.flags;
        return Unit.INSTANCE;
    }
}
