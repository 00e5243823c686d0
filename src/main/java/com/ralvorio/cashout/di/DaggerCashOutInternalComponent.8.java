package com.ralvorio.cashout.di;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerAnalyticsTracker_Factory;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel_Factory;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel_Factory_Impl;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountRepository_Factory;
import com.ralvorio.cashout.lsfee.LsFeeDataModel_Factory;
import com.ralvorio.cashout.notipdefaults.v2.analytics.NoTipDefaultsV2AnalyticsTracker_Factory;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel_Factory;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel_Factory_Impl;
import com.ralvorio.cashout.notipdefaults.v2.usecase.GetNoTipDefaultsV2StartingIndexUseCase_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.GetQuorumCampaignExplainerBodyUseCase_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerAnalytics_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel_Factory_Impl;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel_Factory;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel_Factory_Impl;
import com.ralvorio.cashout.tip.nodefault.analytics.TipDialNoDefaultAnalytics_Factory;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideQuorumCampaignSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerCashOutInternalComponent {

  /**
   * Each provider field is passed by value into factory constructors, so a field must be assigned
   * before any factory that takes it is built; otherwise that factory keeps null.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    Provider factoryProvider33;

    Provider getVerticalTransferSpeedConfigVarsProvider;

    Provider getCashoutE70ConfigVarsProvider;

    Provider getLsSocialProofConfigVarsProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getProductRepositoryProvider;

    Provider getAchWarningBannerUseCaseImplProvider;

    /**
     * Shared by the transfer speed, no-tip-defaults and tip dial view model factories, so all
     * three use the same provider.
     */
    Provider lsFeeCachedDataRepositoryProvider;

    Provider providesCashoutReceiptUtilProvider;

    Provider getGetLightningSpeedSettingsCachedDataSourceProvider;

    FullscreenTransferSpeedOptionsViewModel_Factory
        fullscreenTransferSpeedOptionsViewModelProvider;

    Provider factoryProvider35;

    Provider getQuorumInAppCampaignConfigVarsProvider;

    Provider getQuorumCampaignExplainerBodyUseCaseProvider;

    Provider provideQuorumCampaignSharedPrefsProvider;

    Provider quorumCampaignExplainerAnalyticsProvider;

    QuorumCampaignExplainerViewModel_Factory quorumCampaignExplainerViewModelProvider;

    Provider factoryProvider36;

    Provider getDirectDepositApiRepositoryProvider;

    Provider getEarlyPayConfigVarsProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    Provider providesCashoutApiProvider;

    Provider ralvoRioCentralAccountRepositoryProvider;

    Provider ralvoRioCentralAccountExplainerAnalyticsTrackerProvider;

    Provider getDetermineNewCashOutLinkUserTypeUseCaseProvider;

    RalvoRioCentralAccountExplainerViewModel_Factory
        ralvoRioCentralAccountExplainerViewModelProvider;

    Provider factoryProvider37;

    Provider getNoTipDefaultsV2ConfigVarsProvider;

    Provider tipThresholdsUtilProvider;

    Provider noTipDefaultsV2AnalyticsTrackerProvider;

    NoTipDefaultsV2ViewModel_Factory noTipDefaultsV2ViewModelProvider;

    Provider factoryProvider38;

    Provider tipDialNoDefaultAnalyticsProvider;

    TipDialNoDefaultViewModel_Factory tipDialNoDefaultViewModelProvider;

    Provider getBalanceShieldV4StatusRepositoryProvider;

    /**
     * Read in initialize7 but not assigned there, so it must already be set when initialize7 runs.
     */
    Provider pifCurrencyDataModelProvider;

    Provider getAppEventRepoProvider;

    // Wires the transfer speed, Quorum campaign explainer, RalvoRio central account explainer and tip screen providers.
    private void initialize7(CoreComponent coreComponent, HomeDataComponent homeDataComponent,
        CashoutDataComponent cashoutDataComponent, OnboardingDataComponent onboardingDataComponent,
        DomainHomeComponent domainHomeComponent, KycDataComponent kycDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent,
        LightningSpeedDataComponent lightningSpeedDataComponent, BashDataComponent bashDataComponent,
        ProductDataComponent productDataComponent, CrossSellDataComponent crossSellDataComponent,
        LibExperimentationServiceComponent libExperimentationServiceComponent,
        ReferralsDataComponent referralsDataComponent, RumComponent rumComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, EarlyPayDataComponent earlyPayDataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
        // These two must come before the next line, which reads both fields.
        this.getVerticalTransferSpeedConfigVarsProvider = new GetVerticalTransferSpeedConfigVarsProvider(libConfigVarsComponent);
        this.getLsSocialProofConfigVarsProvider = new GetLsSocialProofConfigVarsProvider(libConfigVarsComponent);
        // Besides the two fields just set, this reads eight provider fields that initialize7 never
        // assigns, such as factoryProvider33 and lsFeeCachedDataRepositoryProvider. They must hold
        // their providers before this line, or the factory captures null.
        this.fullscreenTransferSpeedOptionsViewModelProvider = new FullscreenTransferSpeedOptionsViewModel_Factory(LsFeeDataModel_Factory.create(), CoreModule_ProvideCashoutSharedPrefsFactory.create(), lsFeeCachedDataRepositoryProvider, providesCashoutReceiptUtilProvider, getGetLightningSpeedSettingsCachedDataSourceProvider, factoryProvider33, getVerticalTransferSpeedConfigVarsProvider, getCashoutE70ConfigVarsProvider, getLsSocialProofConfigVarsProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, getAchWarningBannerUseCaseImplProvider);
        // The plain factory is wrapped in its _Impl before being handed to c.a; factoryProvider35
        // is the only field built from it here.
        this.factoryProvider35 = InstanceFactory.create(new FullscreenTransferSpeedOptionsViewModel_Factory_Impl(fullscreenTransferSpeedOptionsViewModelProvider));
        this.getQuorumInAppCampaignConfigVarsProvider = new GetQuorumInAppCampaignConfigVarsProvider(libConfigVarsComponent);
        // The shared-prefs repository factory is created inline here, not taken from a field, and
        // is used only by the Quorum campaign prefs provider.
        this.provideQuorumCampaignSharedPrefsProvider = CoreModule_ProvideQuorumCampaignSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
        this.getQuorumCampaignExplainerBodyUseCaseProvider = new GetQuorumCampaignExplainerBodyUseCase_Factory(getQuorumInAppCampaignConfigVarsProvider);
        this.quorumCampaignExplainerAnalyticsProvider = new QuorumCampaignExplainerAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        // Needs the config vars, prefs, body use case and analytics providers from the lines
        // above, so it must stay after them.
        this.quorumCampaignExplainerViewModelProvider = new QuorumCampaignExplainerViewModel_Factory(getQuorumInAppCampaignConfigVarsProvider, provideQuorumCampaignSharedPrefsProvider, getQuorumCampaignExplainerBodyUseCaseProvider, quorumCampaignExplainerAnalyticsProvider);
        // Must follow the line above; the wrapper takes the view model factory just stored.
        this.factoryProvider36 = InstanceFactory.create(new QuorumCampaignExplainerViewModel_Factory_Impl(quorumCampaignExplainerViewModelProvider));
        this.getDirectDepositApiRepositoryProvider = new GetDirectDepositApiRepositoryProvider(earlyPayDataComponent);
        this.getEarlyPayConfigVarsProvider = new GetEarlyPayConfigVarsProvider(libConfigVarsComponent);
        this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponent);
        // providesCashoutApiProvider is not assigned in initialize7, so it must be set before this
        // line runs.
        this.ralvoRioCentralAccountRepositoryProvider = new RalvoRioCentralAccountRepository_Factory(providesCashoutApiProvider, CoreModule_ProvideUserModelPrefsFactory.create());
        this.ralvoRioCentralAccountExplainerAnalyticsTrackerProvider = new RalvoRioCentralAccountExplainerAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        this.getDetermineNewCashOutLinkUserTypeUseCaseProvider = new GetDetermineNewCashOutLinkUserTypeUseCaseProvider(cashoutDataComponent);
        // Assigned here, ahead of the view model factory that takes it, although its field sits
        // with the tip fields.
        this.getBalanceShieldV4StatusRepositoryProvider = new GetBalanceShieldV4StatusRepositoryProvider(bashDataComponent);
        // Takes ten dependencies. Seven come from the lines above,
        // getCashOutLinkConfigVarsProvider and getAppEventRepoProvider must already be set, and
        // the cashout shared prefs factory is created inline.
        this.ralvoRioCentralAccountExplainerViewModelProvider = new RalvoRioCentralAccountExplainerViewModel_Factory(getCashOutLinkConfigVarsProvider, getDirectDepositApiRepositoryProvider, getAppEventRepoProvider, getEarlyPayConfigVarsProvider, getRalvorioAccountApiDataSourceProvider, ralvoRioCentralAccountRepositoryProvider, ralvoRioCentralAccountExplainerAnalyticsTrackerProvider, getDetermineNewCashOutLinkUserTypeUseCaseProvider, getBalanceShieldV4StatusRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
        this.factoryProvider37 = InstanceFactory.create(new RalvoRioCentralAccountExplainerViewModel_Factory_Impl(ralvoRioCentralAccountExplainerViewModelProvider));
        this.getNoTipDefaultsV2ConfigVarsProvider = new GetNoTipDefaultsV2ConfigVarsProvider(libConfigVarsComponent);
        this.noTipDefaultsV2AnalyticsTrackerProvider = new NoTipDefaultsV2AnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        // tipThresholdsUtilProvider and lsFeeCachedDataRepositoryProvider must already be set; the
        // starting index use case factory is created inline.
        this.noTipDefaultsV2ViewModelProvider = new NoTipDefaultsV2ViewModel_Factory(getNoTipDefaultsV2ConfigVarsProvider, tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, noTipDefaultsV2AnalyticsTrackerProvider, GetNoTipDefaultsV2StartingIndexUseCase_Factory.create());
        this.factoryProvider38 = InstanceFactory.create(new NoTipDefaultsV2ViewModel_Factory_Impl(noTipDefaultsV2ViewModelProvider));
        this.tipDialNoDefaultAnalyticsProvider = new TipDialNoDefaultAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
        // The last assignment in initialize7. It reads pifCurrencyDataModelProvider and
        // lsFeeCachedDataRepositoryProvider, which must already be set, and the analytics provider
        // from the line above.
        this.tipDialNoDefaultViewModelProvider = new TipDialNoDefaultViewModel_Factory(tipDialNoDefaultAnalyticsProvider, pifCurrencyDataModelProvider, lsFeeCachedDataRepositoryProvider);
    }
  }
}
