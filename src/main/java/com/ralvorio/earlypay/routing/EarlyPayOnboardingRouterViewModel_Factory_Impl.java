/*
 * Implements EarlyPayOnboardingRouterViewModel.Factory. It builds each view model from the
 * delegate's providers plus a boolean that the caller supplies at create time.
 */
package com.ralvorio.earlypay.routing;

import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;

public final class EarlyPayOnboardingRouterViewModel_Factory_Impl implements EarlyPayOnboardingRouterViewModel.Factory {
    public final EarlyPayOnboardingRouterViewModel_Factory delegateFactory;

    public EarlyPayOnboardingRouterViewModel_Factory_Impl(EarlyPayOnboardingRouterViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final EarlyPayOnboardingRouterViewModel create(boolean flag) {
        // Every create call queries all three providers again and returns a new view model. The
        // flag goes last, after the repository, analytics and tracking manager.
        return new EarlyPayOnboardingRouterViewModel((ProductRepository) this.delegateFactory.productRepositoryProvider.get(), (EarlyPayFunnelAnalytics) this.delegateFactory.analyticsProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), flag);
    }
}
