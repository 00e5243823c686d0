/*
 * Builds a fresh PendingInboundReferralRewardsTysModalViewModel on every get call from config
 * vars, a pending referee rewards calculator and a logger, each taken from its provider at that
 * moment.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel;

import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars;
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingInboundReferralRewardsTysModalViewModel_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider loggerProvider;
    public final Provider rewardsProvider;

    public PendingInboundReferralRewardsTysModalViewModel_Factory(Provider configVarsProvider, Provider rewards, Provider logger) {
        this.configVarsProvider = configVarsProvider;
        this.rewardsProvider = rewards;
        this.loggerProvider = logger;
    }

    /**
     * Each call asks every provider again, so whether two view models share a dependency depends
     * on how that provider is scoped.
     */
    @Override 
    public final Object get() {
        return new PendingInboundReferralRewardsTysModalViewModel((ReferralTipYourselfModalConfigVars) this.configVarsProvider.get(), (CalculatePendingRefereeRewards) this.rewardsProvider.get(), (LoggerManager) this.loggerProvider.get());
    }
}
