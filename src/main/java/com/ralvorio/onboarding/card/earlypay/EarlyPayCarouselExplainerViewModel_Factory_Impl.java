/*
 * Builds EarlyPayCarouselExplainerViewModel objects on demand. create reads one value from each of
 * the six providers held by the delegate factory and casts each to its dependency type. It then
 * passes them, together with the caller's boolean, to the view model constructor. The delegate
 * only stores providers, so all construction work happens here, once per create call.
 */
package com.ralvorio.onboarding.card.earlypay;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;

public final class EarlyPayCarouselExplainerViewModel_Factory_Impl implements EarlyPayCarouselExplainerViewModel.Factory {

    public final EarlyPayCarouselExplainerViewModel_Factory delegateFactory;

    public EarlyPayCarouselExplainerViewModel_Factory_Impl(EarlyPayCarouselExplainerViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final EarlyPayCarouselExplainerViewModel create(boolean assistedFlag) {
        EarlyPayCarouselExplainerViewModel_Factory factory = this.delegateFactory;
        // The providers are raw, so each result needs a cast. A provider bound to another type
        // throws ClassCastException here, before any view model exists.
        HomeRepository homeRepository = (HomeRepository) factory.repositoryProvider.get();
        ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
        EarlyPayConfigVars configVars = (EarlyPayConfigVars) factory.configVarsProvider.get();
        EarlyPayFunnelAnalytics analytics = (EarlyPayFunnelAnalytics) factory.analyticsProvider.get();
        IsProgressiveMaxExperimentEnabledUseCase progressiveMaxUseCase = (IsProgressiveMaxExperimentEnabledUseCase) factory.useCaseProvider.get();
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        return new EarlyPayCarouselExplainerViewModel(homeRepository, productRepository, configVars, analytics, progressiveMaxUseCase, trackingManager, assistedFlag);
    }
}
