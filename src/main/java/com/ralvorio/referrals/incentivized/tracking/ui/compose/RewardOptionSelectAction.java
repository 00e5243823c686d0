/*
 * A click callback that hands its stored reward option to onSelect only while enabled is true;
 * when enabled is false the call does nothing and still returns Unit.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardOptionSelectAction implements Function0 {
    /**
     * Fixed at construction, so a change in enablement needs a new instance.
     */
    public final boolean enabled;
    public final Function1 onSelect;
    public final PendingInboundReferralRewardsModalState.RewardOption option;

    public RewardOptionSelectAction(boolean enabled, Function1 function1, PendingInboundReferralRewardsModalState.RewardOption rewardOption) {
        this.enabled = enabled;
        this.onSelect = function1;
        this.option = rewardOption;
    }

    @Override 
    public final Object invoke() {
        if (this.enabled) {
            this.onSelect.invoke(this.option);
        }
        return Unit.INSTANCE;
    }
}
