package com.ralvorio.crosssell;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.crosssell.analytics.CrossSellOfferMapper;
import com.ralvorio.data.cross.sell.manager.CrossSellManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CrossSellViewModel instances from seven Dagger providers: the cross-sell manager, the LS
 * fee cache, referral config vars, the promotion UI event use case, early pay funnel analytics,
 * the tracking manager and the offer mapper.
 */
public final class CrossSellViewModel_Factory
        implements Factory {

    /**
     * Only stores the providers; none is asked for a value until get is called.
     */
    public CrossSellViewModel_Factory(
            Provider crossSellManagerProvider,
            Provider lsFeeRepositoryProvider,
            Provider referralConfigVarsProvider,
            Provider trackPromotionUiEventUseCaseProvider,
            Provider earlyPayFunnelAnalyticsProvider,
            Provider trackingManagerProvider,
            Provider crossSellOfferMapperProvider
    ) {
        this.crossSellManagerProvider = crossSellManagerProvider;
        this.lsFeeRepositoryProvider = lsFeeRepositoryProvider;
        this.referralConfigVarsProvider = referralConfigVarsProvider;
        this.trackPromotionUiEventUseCaseProvider = trackPromotionUiEventUseCaseProvider;
        this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.crossSellOfferMapperProvider = crossSellOfferMapperProvider;
    }

    /**
     * Each call creates a new view model and asks every provider once, in the order of the view
     * model's constructor parameters; each result is cast to that parameter's type, so a provider
     * bound to another type fails here with ClassCastException.
     */
    @Override
    public final Object get() {
        return new CrossSellViewModel((CrossSellManager) crossSellManagerProvider.get(), (LsFeeCachedDataRepository) lsFeeRepositoryProvider.get(), (ReferralConfigVars) referralConfigVarsProvider.get(), (TrackPromotionUiEventUseCase) trackPromotionUiEventUseCaseProvider.get(), (EarlyPayFunnelAnalytics) earlyPayFunnelAnalyticsProvider.get(), (TrackingManager) trackingManagerProvider.get(), (CrossSellOfferMapper) crossSellOfferMapperProvider.get());
    }

    /**
     * These fields follow the same order as the constructor arguments they feed.
     */
    public final Provider crossSellManagerProvider;
    public final Provider lsFeeRepositoryProvider;
    public final Provider referralConfigVarsProvider;
    public final Provider trackPromotionUiEventUseCaseProvider;
    public final Provider earlyPayFunnelAnalyticsProvider;
    public final Provider trackingManagerProvider;
    public final Provider crossSellOfferMapperProvider;
}
