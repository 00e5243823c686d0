/*
 * Dagger factory that builds an OLPHomeViewModel from thirteen injected providers. The constructor
 * only stores the providers, and none of them is called until get runs. Each get call asks every
 * provider once, casts each result to the type the view model constructor expects, and returns a
 * new view model. Two get calls therefore yield two separate view models, whose dependencies are
 * shared only as far as the providers return the same objects.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OLPHomeViewModel_Factory implements Factory {
    /**
     * Fields are declared in alphabetical order, not constructor order; get reads them in view
     * model parameter order, so a new dependency must be placed in that call by position.
     */
    public final Provider affordableBenefitsConfigVarsProvider;
    public final Provider cashbackRewardsConfigVarsProvider;
    public final Provider creditMonitoringStatusUseCaseProvider;
    public final Provider getEnrolledOfferIdsUseCaseProvider;
    public final Provider getPromotionsWithPropertiesUseCaseProvider;
    public final Provider getUserIdentityUseCaseProvider;
    public final Provider loggerManagerProvider;
    public final Provider marketplaceRepositoryProvider;
    public final Provider olpHomeUiFactoryProvider;
    public final Provider olpHomeViewModelTrackerProvider;
    public final Provider previMobileConfigVarsProvider;
    /**
     * Holds the String provider given as the packageName constructor argument; its value becomes
     * the view model's first constructor argument.
     */
    public final Provider stringProvider;
    public final Provider userModelPrefsProvider;

    /**
     * Parameters come in the same order the OLPHomeViewModel constructor takes its arguments, and
     * each is stored without a check, so a null provider only fails later, inside get.
     */
    public OLPHomeViewModel_Factory(Provider packageName, Provider userModelPrefs, Provider getUserIdentityUseCase, Provider getPromotionsWithPropertiesUseCase, Provider olpHomeUiFactory, Provider affordableBenefitsConfigVars, Provider previMobileConfigVars, Provider cashbackRewardsConfigVars, Provider creditMonitoringStatusUseCase, Provider marketplaceRepository, Provider loggerManager, Provider olpHomeViewModelTracker, Provider getEnrolledOfferIdsUseCase) {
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
        // Java evaluates arguments left to right, so the providers are asked in constructor order,
        // from the package name through the enrolled offer ids use case; if one throws or returns
        // the wrong type, the providers after it are never asked and no view model is built.
        return new OLPHomeViewModel((String) this.stringProvider.get(), (UserModelPrefs) this.userModelPrefsProvider.get(), (GetUserIdentityUseCase) this.getUserIdentityUseCaseProvider.get(), (GetPromotionsWithPropertiesUseCase) this.getPromotionsWithPropertiesUseCaseProvider.get(), (OLPHomeUiFactory) this.olpHomeUiFactoryProvider.get(), (AffordableBenefitsConfigVars) this.affordableBenefitsConfigVarsProvider.get(), (PreviMobileConfigVars) this.previMobileConfigVarsProvider.get(), (CashbackRewardsConfigVars) this.cashbackRewardsConfigVarsProvider.get(), (CreditMonitoringStatusUseCase) this.creditMonitoringStatusUseCaseProvider.get(), (MarketplaceRepository) this.marketplaceRepositoryProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (OLPHomeViewModelTracker) this.olpHomeViewModelTrackerProvider.get(), (GetEnrolledOfferIdsUseCase) this.getEnrolledOfferIdsUseCaseProvider.get());
    }
}
