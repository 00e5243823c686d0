/*
 * One Function0 class has four behaviours chosen by classId. Each behaviour reads the INSTANCE
 * field of a composable singleton and returns Unit. Reading that static field makes the JVM
 * initialise the singleton's class on first use. The instance is held in a local variable and then
 * discarded.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ExplainerSingletonLambda implements Function0 {
    public final int classId;

    public ExplainerSingletonLambda(int classId) {
        this.classId = classId;
    }

    // Each branch only touches a composable singleton and returns Unit.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Ids 0, 1 and 2 map to three explainer-view singletons; any other id, including a
        // negative one, selects the failure-view singleton.
        switch (this.classId) {
            case 0:
                {
                    ComposableSingletons$RalvoRioCentralAccountExplainerViewKt$2 instance = ComposableSingletons$RalvoRioCentralAccountExplainerViewKt$2.INSTANCE;
                    return unit;
                }
            case 1:
                {
                    ComposableSingletons$RalvoRioCentralAccountExplainerViewKt$4 instance = ComposableSingletons$RalvoRioCentralAccountExplainerViewKt$4.INSTANCE;
                    return unit;
                }
            case 2:
                {
                    ComposableSingletons$RalvoRioCentralAccountExplainerViewKt$lambda$981281892$1 instance = ComposableSingletons$RalvoRioCentralAccountExplainerViewKt$lambda$981281892$1.INSTANCE;
                    return unit;
                }
            default:
                {
                    ComposableSingletons$RalvoRioCentralAccountFailureViewKt$lambda$2002951268$1 instance = ComposableSingletons$RalvoRioCentralAccountFailureViewKt$lambda$2002951268$1.INSTANCE;
                    return unit;
                }
        }
    }
}
