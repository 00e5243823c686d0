/*
 * Zero-argument callback that touches one of two singleton holder classes for the intro screen and
 * then returns Unit. The holder is chosen by a selector fixed at construction: 0 reads the first
 * holder's flag, and any other value reads the second.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DDSetupRedesignIntroSingletonLambda implements Function0 {
    public final int classId;

    public DDSetupRedesignIntroSingletonLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static field forces the singleton class to initialize.
        switch (this.classId) {
            case 0:
                {
                    int flag = ComposableSingletons$DDSetupRedesignIntroScreenKt$1.stabilityFlag;
                    return unit;
                }
            default:
                {
                    int flag = ComposableSingletons$DDSetupRedesignIntroScreenKt$2.stabilityFlag;
                    return unit;
                }
        }
    }
}
