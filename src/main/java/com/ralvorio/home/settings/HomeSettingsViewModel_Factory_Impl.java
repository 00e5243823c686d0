/*
 * Implements the Factory interface nested in HomeSettingsViewModel by delegating to a
 * HomeSettingsViewModel_Factory that holds one provider field per dependency. A caller passes only
 * a boolean to create. Every other constructor argument is read from the delegate's providers
 * during that call, so each view model gets whatever those providers return at that moment. The
 * delegate is set once in the constructor and is never reassigned.
 */
package com.ralvorio.home.settings;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.ddupgrade.usecases.IsPayrollFeatureEnabledInEarlyPayUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.data.gopass.GoPassSettingsUseCase;
import com.ralvorio.home.data.home.HomeNavigationRepository;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase;
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeSettingsViewModel_Factory_Impl implements HomeSettingsViewModel.Factory {

    /**
     * Shared source of all 34 dependency providers. It must be non-null before the first create,
     * because nothing checks it here.
     */
    public final HomeSettingsViewModel_Factory delegateFactory;

    @Override
    public final HomeSettingsViewModel create(boolean assistedFlag) {
        // A local alias that keeps the long argument list below readable. It has no other effect,
        // since the field is final.
        HomeSettingsViewModel_Factory factory = this.delegateFactory;
        // Arguments are positional and follow the view model constructor's order: the flag first,
        // then 34 provider results. Java evaluates them left to right, so the get calls run in
        // exactly this order. Each result is cast to its parameter type, so a provider that yields
        // an object of another type throws ClassCastException here, not when the graph is wired.
        // Adding or reordering a constructor parameter means editing this call to match.
        return new HomeSettingsViewModel(assistedFlag, (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get(), (HomeNavigationRepository) factory.homeNavigationRepositoryProvider.get(), (TrackingManager) factory.trackingManagerProvider.get(), (CardCardDataSource) factory.cardCardDataSourceProvider.get(), (RalvorioAccountDataSource) factory.ralvorioAccountDataSourceProvider.get(), (SettingsProfileDataSource) factory.settingsProfileDataSourceProvider.get(), (CoroutineDispatcher) factory.coroutineProvider.get(), (RequestOidcEndSessionUseCase) factory.requestOidcEndSessionUseCaseProvider.get(), (GoPassSettingsUseCase) factory.goPassSettingsUseCaseProvider.get(), (GoPassAnalytics) factory.goPassAnalyticsProvider.get(), (HeroCardConfigVars) factory.heroCardConfigVarsProvider.get(), (HomeRepository) factory.homeRepositoryProvider.get(), (GetBashEnrollmentStatusUseCase) factory.getBashEnrollmentStatusUseCaseProvider.get(), (BashConfigVars) factory.bashConfigVarsProvider.get(), (DDUpgradeConfigVars) factory.ddUpgradeConfigVarsProvider.get(), (ExternalDocumentConfigVars) factory.externalDocumentConfigVarsProvider.get(), (ProductRepository) factory.productRepositoryProvider.get(), (MultiProductConfigVars) factory.multiProductConfigVarsProvider.get(), (NotificationPreferencesProvider) factory.notificationPreferencesProviderProvider.get(), (CardClosureConfigVars) factory.cardClosureConfigVarsProvider.get(), (GetEligiblePromoDataUseCase) factory.getEligiblePromoDataUseCaseProvider.get(), (NonGpsEarningsConfigVars) factory.nonGpsEarningsConfigVarsProvider.get(), (OnboardingSharedPrefs) factory.onboardingSharedPrefsProvider.get(), (IsRecurringTOEnabledUseCase) factory.isRecurringTOEnabledUseCaseProvider.get(), (RalvoRioPayrollConfig) factory.ralvoRioPayrollConfigProvider.get(), (CashOutPayrollConfig) factory.cashOutPayrollConfigProvider.get(), (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get(), (ContextRumTraceManager) factory.contextRumTraceManagerProvider.get(), (ShouldShowReferralEntryPointUseCase) factory.shouldShowReferralEntryPointUseCaseProvider.get(), (IsActiveRalvoRioPayrollUseCase) factory.isActiveRalvoRioPayrollUseCaseProvider.get(), (HasTerminatedRalvoRioPayrollEmployersUseCase) factory.hasTerminatedRalvoRioPayrollEmployersUseCaseProvider.get(), (IsPayrollFeatureEnabledInEarlyPayUseCase) factory.isPayrollFeatureEnabledInEarlyPayUseCaseProvider.get(), (ReferralConfigVars) factory.referralConfigVarsProvider.get(), (ObserveRalvoRioCardEligibilityUseCase) factory.observeRalvoRioCardEligibilityUseCaseProvider.get());
    }

    /**
     * Stores the delegate as given, with no copy or null check. A null delegate only shows up as a
     * NullPointerException on the first create.
     */
    public HomeSettingsViewModel_Factory_Impl(HomeSettingsViewModel_Factory homeSettingsViewModel_Factory) {
        this.delegateFactory = homeSettingsViewModel_Factory;
    }
}
