/*
 * Zero-argument callback that touches one of two singleton holder classes and then returns Unit.
 * The holder is chosen by a selector fixed at construction: 0 reads the takeover screen's holder,
 * and every other value reads the setup banner's holder.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncentivesComposableSingletonLambda implements Function0 {
    public final int classId;

    public IncentivesComposableSingletonLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static field forces the singleton class to initialize.
        switch (classId) {
            case 0:
                {
                    int flag = ComposableSingletons$EarlyPayIncentivesV2TakeoverScreenKt$lambda$512718968$1.initialized;
                    return unit;
                }
            default:
                {
                    int flag = ComposableSingletons$IncentivesDDSetupBannerKt$lambda$2117016730$1.initialized;
                    return unit;
                }
        }
    }
}
