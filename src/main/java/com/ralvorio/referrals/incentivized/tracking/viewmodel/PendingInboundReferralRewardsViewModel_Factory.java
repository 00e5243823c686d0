/*
 * Holds the four providers the view model needs but builds nothing itself;
 * PendingInboundReferralRewardsViewModel_Factory_Impl reads these fields directly when it creates
 * an instance.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel;

import dagger.internal.Provider;

public final class PendingInboundReferralRewardsViewModel_Factory {
    public final Provider homeRepositoryProvider;
    public final Provider productRepositoryProvider;
    public final Provider loggerProvider;
    public final Provider trackingProvider;

    public PendingInboundReferralRewardsViewModel_Factory(Provider homeRepository, Provider productRepository, Provider logger, Provider tracking) {
        homeRepositoryProvider = homeRepository;
        productRepositoryProvider = productRepository;
        loggerProvider = logger;
        trackingProvider = tracking;
    }
}
