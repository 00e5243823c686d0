/*
 * No-argument callback whose branch is chosen by the index passed at construction. Index 0 reads a
 * static int from one class and any other index reads one from another; each returns
 * Unit.INSTANCE.
 */
package com.ralvorio.cashout.subscription.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionOnboardingLambda implements Function0 {
    public final int index;

    public SubscriptionOnboardingLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Non-zero indexes, negative ones included, all take the default branch.
        switch (this.index) {
            case 0:
                {
                    int placeholder = ComposableSingletons$SubscriptionOnboardingResultViewsKt$2.placeholder;
                    return unit;
                }
            default:
                {
                    int placeholder = ComposableSingletons$SubscriptionValuePropViewsKt$lambda$427097631$1.placeholder;
                    return unit;
                }
        }
    }
}
