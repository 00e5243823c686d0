/*
 * Maps an integer variant to one of four static holder fields and reads that field. The first call
 * for a given variant therefore loads and initializes that holder class. The value read is thrown
 * away, and every call returns Unit.
 */
package com.ralvorio.maxes.employerboost.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Touches one of the composable singleton holders, chosen by variant.
public final class ComposableSingletonLambda implements Function0 {
    public final int variant;

    public ComposableSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Values 0, 1 and 2 each pick their own holder. Any other value, including a negative one,
        // falls through to the notification permission primer holder.
        switch (this.variant) {
            case 0:
                ComposableSingletons$BoostStatusViewKt$1 instance = ComposableSingletons$BoostStatusViewKt$1.instance;
                return unit;
            case 1:
                ComposableSingletons$EmployerBoostErrorModalKt$lambda$1794962899$1 instance2 = ComposableSingletons$EmployerBoostErrorModalKt$lambda$1794962899$1.instance;
                return unit;
            case 2:
                ComposableSingletons$EmployerBoostLearnMoreScreenKt$1 instance3 = ComposableSingletons$EmployerBoostLearnMoreScreenKt$1.instance;
                return unit;
            default:
                ComposableSingletons$NotificationPermissionPrimerSheetKt$lambda$1719332846$1 instance4 = ComposableSingletons$NotificationPermissionPrimerSheetKt$lambda$1719332846$1.instance;
                return unit;
        }
    }
}
