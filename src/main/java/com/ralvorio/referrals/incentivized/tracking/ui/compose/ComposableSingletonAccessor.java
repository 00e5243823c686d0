/*
 * Returns Unit after reading one static member of a class chosen by index, which makes the JVM
 * initialize that class if it has not been initialized yet. Indexes 0 to 3 each pick one singleton
 * holder class, any other value reads ReferralScreenKt.colorData, and the value read is discarded.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import com.ralvorio.design_system.resources.ColorDataRaw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonAccessor implements Function0 {
    /**
     * Values outside 0..3 all take the ReferralScreenKt branch, so both 7 and -1 read colorData.
     */
    public final int index;

    public ComposableSingletonAccessor(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a static field, which forces the owning class to be initialized.
        switch (this.index) {
            case 0:
                {
                    int stable = ComposableSingletons$HomeScreenTysInfoModalKt$1.stable;
                    return unit;
                }
            case 1:
                {
                    int stable = ComposableSingletons$PendingInboundReferralRewardsModalKt$1.stable;
                    return unit;
                }
            case 2:
                {
                    int stable = ComposableSingletons$PendingReferralRewardErrorModalKt$1.stable;
                    return unit;
                }
            case 3:
                {
                    ComposableSingletons$ReferralScreenKt$3 singleton = ComposableSingletons$ReferralScreenKt$3.INSTANCE;
                    return unit;
                }
            default:
                {
                    ColorDataRaw colorData = ReferralScreenKt.colorData;
                    return unit;
                }
        }
    }
}
