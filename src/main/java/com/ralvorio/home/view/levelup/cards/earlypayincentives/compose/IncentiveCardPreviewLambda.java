/*
 * No-argument callback that, depending on index, touches a static field of one of three singleton
 * classes and returns Unit. Indices 0 and 1 refer to DdIncentivesAlertCard singletons, and every
 * other index refers to the EarlyPayIncentiveCard one.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncentiveCardPreviewLambda implements Function0 {
    public final int index;

    public IncentiveCardPreviewLambda(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    // Loads the singleton lambda class; the value is unused.
                    int ignored = ComposableSingletons$DdIncentivesAlertCardKt$lambda$1731318186$1.b;
                    return unit;
                }
            case 1:
                {
                    int ignored = ComposableSingletons$DdIncentivesAlertCardKt$lambda$2082701469$1.b;
                    return unit;
                }
            default:
                {
                    // Unlike the other branches, the field read here is typed as the singleton
                    // class itself rather than as an int.
                    ComposableSingletons$EarlyPayIncentiveCardKt$lambda$1452873523$1 ignored = ComposableSingletons$EarlyPayIncentiveCardKt$lambda$1452873523$1.b;
                    return unit;
                }
        }
    }
}
