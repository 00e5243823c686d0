package com.ralvorio.offerslistpreview.ui.home;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.offerslistpreview.analytics.OLPHomeViewModelTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCase;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Factory for OLPHomeViewModel. It holds one provider per constructor argument of the view model.
 */
public final class OLPHomeViewModel_Factory implements b {
    public final d affordableBenefitsConfigVarsProvider;
    public final d cashbackRewardsConfigVarsProvider;
    public final d creditMonitoringStatusUseCaseProvider;
    public final d getEnrolledOfferIdsUseCaseProvider;
    public final d getPromotionsWithPropertiesUseCaseProvider;
    public final d getUserIdentityUseCaseProvider;
    public final d loggerManagerProvider;
    public final d marketplaceRepositoryProvider;
    public final d olpHomeUiFactoryProvider;
    public final d olpHomeViewModelTrackerProvider;
    public final d previMobileConfigVarsProvider;
    public final d stringProvider;
    public final d userModelPrefsProvider;

    /**
     * The parameter order must match the argument order used in get. The first parameter, named
     * packageName, is stored as stringProvider and supplies the view model's String argument.
     */
    public OLPHomeViewModel_Factory(d packageName, d userModelPrefs, d getUserIdentityUseCase, d getPromotionsWithPropertiesUseCase, d olpHomeUiFactory, d affordableBenefitsConfigVars, d previMobileConfigVars, d cashbackRewardsConfigVars, d creditMonitoringStatusUseCase, d marketplaceRepository, d loggerManager, d olpHomeViewModelTracker, d getEnrolledOfferIdsUseCase) {
        // Only the String argument comes from this provider, so swapping it with another provider
        // would still compile but fail at the cast in get.
        this.stringProvider = packageName;
        this.userModelPrefsProvider = userModelPrefs;
        this.getUserIdentityUseCaseProvider = getUserIdentityUseCase;
        this.getPromotionsWithPropertiesUseCaseProvider = getPromotionsWithPropertiesUseCase;
        this.olpHomeUiFactoryProvider = olpHomeUiFactory;
        this.affordableBenefitsConfigVarsProvider = affordableBenefitsConfigVars;
        this.previMobileConfigVarsProvider = previMobileConfigVars;
        this.cashbackRewardsConfigVarsProvider = cashbackRewardsConfigVars;
        this.creditMonitoringStatusUseCaseProvider = creditMonitoringStatusUseCase;
        this.marketplaceRepositoryProvider = marketplaceRepository;
        this.loggerManagerProvider = loggerManager;
        this.olpHomeViewModelTrackerProvider = olpHomeViewModelTracker;
        this.getEnrolledOfferIdsUseCaseProvider = getEnrolledOfferIdsUseCase;
    }

    @Override
    public final Object get() {
        // Every provider is read once per call, in constructor order. A provider that yields the
        // wrong type throws ClassCastException at its cast, before the view model is built.
        return new OLPHomeViewModel((String) this.stringProvider.get(), (UserModelPrefs) this.userModelPrefsProvider.get(), (GetUserIdentityUseCase) this.getUserIdentityUseCaseProvider.get(), (GetPromotionsWithPropertiesUseCase) this.getPromotionsWithPropertiesUseCaseProvider.get(), (OLPHomeUiFactory) this.olpHomeUiFactoryProvider.get(), (AffordableBenefitsConfigVars) this.affordableBenefitsConfigVarsProvider.get(), (PreviMobileConfigVars) this.previMobileConfigVarsProvider.get(), (CashbackRewardsConfigVars) this.cashbackRewardsConfigVarsProvider.get(), (CreditMonitoringStatusUseCase) this.creditMonitoringStatusUseCaseProvider.get(), (MarketplaceRepository) this.marketplaceRepositoryProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (OLPHomeViewModelTracker) this.olpHomeViewModelTrackerProvider.get(), (GetEnrolledOfferIdsUseCase) this.getEnrolledOfferIdsUseCaseProvider.get());
    }
}
