/*
 * Implements PendingInboundReferralRewardsViewModel.Factory by joining a boolean given at call
 * time with dependencies drawn from a PendingInboundReferralRewardsViewModel_Factory's providers,
 * so callers pass only the flag while the rest is injected.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class PendingInboundReferralRewardsViewModel_Factory_Impl implements PendingInboundReferralRewardsViewModel.Factory {
    public final PendingInboundReferralRewardsViewModel_Factory delegateFactory;

    public PendingInboundReferralRewardsViewModel_Factory_Impl(PendingInboundReferralRewardsViewModel_Factory pendingInboundReferralRewardsViewModel_Factory) {
        this.delegateFactory = pendingInboundReferralRewardsViewModel_Factory;
    }

    @Override // com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel.Factory
    public final PendingInboundReferralRewardsViewModel create(boolean flag) {
        PendingInboundReferralRewardsViewModel_Factory factory = this.delegateFactory;
        return new PendingInboundReferralRewardsViewModel((HomeRepository) factory.homeRepositoryProvider.get(), (ProductRepository) factory.productRepositoryProvider.get(), flag, (LoggerManager) factory.loggerProvider.get(), (TrackingManager) factory.trackingProvider.get());
    }
}
