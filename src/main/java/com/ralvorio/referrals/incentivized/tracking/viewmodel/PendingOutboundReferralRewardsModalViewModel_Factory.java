/*
 * Builds a new PendingOutboundReferralRewardsModalViewModel on each get from config vars, a
 * pending referrer rewards calculator and a logger, each supplied by a provider.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingOutboundReferralRewardsModalViewModel_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider loggerProvider;
    public final Provider rewardsProvider;

    /**
     * Takes config vars, rewards and logger in the order the view model's constructor expects
     * them; each provider's value is cast only when get runs, so a mismatched provider fails then.
     */
    public PendingOutboundReferralRewardsModalViewModel_Factory(Provider configVarsProvider, Provider rewards, Provider logger) {
        this.configVarsProvider = configVarsProvider;
        this.rewardsProvider = rewards;
        this.loggerProvider = logger;
    }

    @Override 
    public final Object get() {
        return new PendingOutboundReferralRewardsModalViewModel((ReferralConfigVars) this.configVarsProvider.get(), (CalculatePendingReferrerRewards) this.rewardsProvider.get(), (LoggerManager) this.loggerProvider.get());
    }
}
