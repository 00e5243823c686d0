/*
 * Builds the config-vars component: a Builder collects a CoreComponent and an
 * experimentation-service component, and build() hands both to LibConfigVarsComponentImpl, whose
 * constructor wires a few Provider fields before any getter runs. Most getters make their object
 * on every call, either with new or through a module's static provide method, passing in
 * shared-prefs, user-model prefs, a Context-derived SharedPreferences or the experimentation data
 * source as needed. The component itself memoizes only the objects behind its DoubleCheck
 * providers: the lightning-speed and multi-product config vars, the experiment service
 * initializer, the financial calculators config vars and the coroutine scope. Anything taken from
 * the two parent components is fetched at the call that needs it, and a null from either fails
 * there.
 */
package com.ralvorio.configvars.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVarsImpl;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkDebugConfig;
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import com.ralvorio.configvars.b2b.B2bConfigVars;
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl;
import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars;
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVarsImpl;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeDebugConfig;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVarsImpl;
import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars;
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars;
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashOutConfigVars;
import com.ralvorio.configvars.cashout.CashOutConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars;
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVarsImpl;
import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVarsImpl;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVarsImpl;
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars;
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars;
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVarsImpl;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVarsImpl;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl;
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars;
import com.ralvorio.configvars.cashout.LsSocialProofConfigVarsImpl;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVarsImpl;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl;
import com.ralvorio.configvars.cashout.NestTipDialConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialConfigVarsImpl;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVarsImpl;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVarsImpl;
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars;
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVarsImpl;
import com.ralvorio.configvars.cashout.OccForHdmConfigVars;
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars;
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVarsImpl;
import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.configvars.cashout.PromoCardConfigVarsImpl;
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars;
import com.ralvorio.configvars.cashout.RtpConfigVars;
import com.ralvorio.configvars.cashout.RtpConfigVarsImpl;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVarsImpl;
import com.ralvorio.configvars.cashout.TipCalculationConfigVars;
import com.ralvorio.configvars.cashout.TipCalculationConfigVarsImpl;
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl;
import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.configvars.cashout.UnionPlusConfigVarsImpl;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVarsImpl;
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars;
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVarsImpl;
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars;
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVarsImpl;
import com.ralvorio.configvars.crosssell.CrossSellConfigVars;
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars;
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars;
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVarsImpl;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVarsImpl;
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars;
import com.ralvorio.configvars.datadog.DatadogConfigRepository;
import com.ralvorio.configvars.datadog.DatadogConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.debitcard.DebitCardConfigVars;
import com.ralvorio.configvars.deeplink.DeepLinkConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars;
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars;
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVarsImpl;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl;
import com.ralvorio.configvars.earninpayroll.CashoutPayrollDebugConfig;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl;
import com.ralvorio.configvars.experimentationrepo.ExperimentServiceInitializer;
import com.ralvorio.configvars.experimentationrepo.ExperimentServiceInitializer_Factory;
import com.ralvorio.configvars.experimentationrepo.TestConfigVars_Factory;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars;
import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVarsImpl_Factory;
import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVars;
import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVarsImpl;
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars;
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVarsImpl;
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVars;
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVarsImpl;
import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars;
import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVarsImpl;
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars;
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVarsImpl;
import com.ralvorio.configvars.jobchange.JobChangeConfigVars;
import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVars;
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVarsImpl;
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVars;
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVarsImpl;
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.maxes.MaxRevealConfigVars;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductDebugConfig;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVarsImpl;
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars;
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVarsImpl;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars;
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars;
import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars;
import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVarsImpl;
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars;
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVarsImpl;
import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVars;
import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVarsImpl;
import com.ralvorio.configvars.payrollprovider.AtomicConfigVars;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVarsImpl;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars;
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVarsImpl;
import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars;
import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVarsImpl;
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.ReferralLinkConfigVars;
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars;
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars;
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars;
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVarsImpl;
import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVarsImpl;
import com.ralvorio.configvars.support.SupportConfigVars;
import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars;
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationService;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.platform.di.PlatformModule_ProvideConfigurationManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state and cannot be instantiated; builder() is the only entry point, and each Builder
 * yields an independent component with its own memoized objects.
 */
public final class DaggerLibConfigVarsComponent {
  /**
   * Private so that no instance of the outer holder can exist; everything useful lives in the
   * nested Impl and Builder.
   */
  private DaggerLibConfigVarsComponent() {
  }

  /**
   * Returns a fresh Builder each time, so two callers never share half-filled builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements LibConfigVarsComponent; its constructor is public and does no null checks of its
   * own, so building it without the Builder skips the requirement checks, and a null parent
   * component then fails only when a getter first reaches into it.
   */
  public static final class LibConfigVarsComponentImpl implements LibConfigVarsComponent {
    /**
     * Used only by sharedPreferences(), which asks it for a Context on every call rather than
     * caching one.
     */
    private final CoreComponent coreComponent;

    private final LibConfigVarsComponentImpl libConfigVarsComponentImpl = this;

    /**
     * Kept for the getters that need the experimentation data source; initialize wraps the same
     * object separately inside GetExperimentationServiceProvider for the lazy service lookups.
     */
    private final LibExperimentationServiceComponent libExperimentationServiceComponent;

    /**
     * Holds a GetExperimentationServiceProvider, which re-asks the parent component on each get
     * and caches nothing.
     */
    Provider getExperimentationServiceProvider;

    /**
     * Not memoized; it is only consumed by experimentServiceInitializerProvider, which is
     * memoized, so in practice it is resolved when that initializer is first built.
     */
    Provider testConfigVarsProvider;

    /**
     * Wrapped in DoubleCheck, so the first getExperimentServiceInitializer call creates the
     * initializer and every later call on this component returns that same object.
     */
    Provider experimentServiceInitializerProvider;

    /**
     * Memoized, unlike the skip-enroll lightning-speed getter, which builds a new object per call.
     */
    Provider provideLightningSpeedConfigVarsProvider;

    /**
     * Memoized so every repository produced by the repository getter receives the same scope
     * object from this component.
     */
    Provider provideCoroutineScopeProvider;

    /**
     * Not memoized and only used as an input to providesMultiProductConfigVarsProvider;
     * getMultiProductDebugConfig does not read this field.
     */
    Provider provideMultiProductDebugConfigProvider;

    /**
     * Memoized; its inputs are the static shared-prefs and user-model-prefs factories plus the
     * debug-config provider, resolved once when the first caller asks.
     */
    Provider providesMultiProductConfigVarsProvider;

    /**
     * Memoized, so getFinancialCalculatorsConfigVars hands out a single instance per component.
     */
    Provider financialCalculatorsConfigVarsImplProvider;

    public LibConfigVarsComponentImpl(CoreComponent coreComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Both fields are set before initialize runs; initialize works from the parameters instead,
      // but later getters such as getMaxRevealConfigVars read the stored fields.
      this.coreComponent = coreComponentParam;
      this.libExperimentationServiceComponent = libExperimentationServiceComponentParam;
      // Must run in the constructor so every Provider field is non-null before any getter can be
      // called; a getter reached before this would dereference a null provider.
      initialize(coreComponentParam, libExperimentationServiceComponentParam);
    }

    /**
     * Only builds and links provider objects; nothing here calls get, so no parent-component
     * lookup or config-var construction happens during construction.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Independent of the other providers, so its position in this sequence does not matter.
      this.provideLightningSpeedConfigVarsProvider = DoubleCheck.provider(ConfigVarsModule_ProvideLightningSpeedConfigVarsFactory.create());
      // Must be assigned before the next line, because TestConfigVars_Factory captures whatever
      // value the field holds at that moment; swapping the two would pass null into the factory.
      this.getExperimentationServiceProvider = new GetExperimentationServiceProvider(libExperimentationServiceComponentParam);
      // Receives the provider rather than a resolved service, so the experimentation service is
      // looked up only when something asks the factory for a value.
      this.testConfigVarsProvider = new TestConfigVars_Factory(getExperimentationServiceProvider);
      // Depends on testConfigVarsProvider being set on the line above; the DoubleCheck wrapper is
      // what makes the initializer a per-component singleton.
      this.experimentServiceInitializerProvider = DoubleCheck.provider(new ExperimentServiceInitializer_Factory(testConfigVarsProvider));
      // Has to be created before providesMultiProductConfigVarsProvider below, which takes it as
      // an argument; reversing the order would hand that factory a null debug-config provider.
      this.provideMultiProductDebugConfigProvider = ConfigVarsModule_ProvideMultiProductDebugConfigFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // The shared-prefs factory is created again here rather than shared with the line above; the
      // memoization applies to the multi-product config vars that result, not to its inputs.
      this.providesMultiProductConfigVarsProvider = DoubleCheck.provider(ConfigVarsModule_ProvidesMultiProductConfigVarsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), provideMultiProductDebugConfigProvider));
      // Takes no inputs and has no ordering constraint relative to the other providers.
      this.financialCalculatorsConfigVarsImplProvider = DoubleCheck.provider(FinancialCalculatorsConfigVarsImpl_Factory.create());
      // Last in the sequence but used only by the repository getter, so its position relative to
      // the others has no effect.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(ConfigVarsModule_ProvideCoroutineScopeFactory.create());
    }

    /**
     * This is public and returns a new instance each time; getRalvoRioCardInterceptConfigVars
     * delegates here. It reads the shared-prefs repository through the static core factory on
     * every call.
     */
    public RalvoRioCardInterceptConfigVarsImpl ralvoRioCardInterceptConfigVarsImpl() {
      return new RalvoRioCardInterceptConfigVarsImpl(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public AccountActivityConfigVar getAccountActivityConfigVars() {
      // The component keeps no reference to the result, so any reuse across calls can only come
      // from the module's static provide method; the same holds for every getter in this class
      // that calls a static provide method.
      return ConfigVarsModule_ProvidesAccountActivityConfigVarsFactory.providesAccountActivityConfigVars();
    }

    @Override
    public AchWarningBannerConfigVars getAchWarningBannerConfigVars() {
      // Like every getter here that uses new directly, each call returns a distinct object, so
      // callers must not rely on identity or expect state set on one instance to show up in the
      // next.
      return new AchWarningBannerConfigVarsImpl();
    }

    @Override
    public AffordableBenefitsConfigVars getAffordableBenefitsConfigVars() {
      return new AffordableBenefitsConfigVarsImpl();
    }

    @Override
    public AtomicConfigVars getAtomicConfigVars() {
      return ConfigVarsModule_ProvidesAtomicConfigVarsFactory.providesAtomicConfigVars();
    }

    @Override
    public AutoInsuranceConfigVars getAutoInsuranceConfigVars() {
      return ConfigVarsModule_ProvidesAutoInsuranceConfigVarsFactory.providesAutoInsuranceConfigVars();
    }

    @Override
    public AutoPayConfigVars getAutoPayConfigVars() {
      return ConfigVarsModule_ProvideAutoPayConfigVarsFactory.provideAutoPayConfigVars();
    }

    @Override
    public AutoRefinanceConfigVars getAutoRefinanceConfigVars() {
      return ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory.providesAutoRefinanceConfigVars();
    }

    @Override
    public B2BPromoTemplateConfigVars getB2BPromoTemplateConfigVars() {
      // Built from the concrete class itself rather than an Impl behind an interface, and fresh on
      // each call.
      return new B2BPromoTemplateConfigVars();
    }

    @Override
    public B2bConfigVars getB2bConfigVars() {
      return new B2bConfigVarsImpl();
    }

    @Override
    public BalanceShieldV4ConfigVars getBalanceShieldV4ConfigVars() {
      // A static provide call with no arguments; no dependency from either parent component is
      // involved.
      return ConfigVarsModule_ProvideBalanceShieldV4ConfigVarsFactory.provideBalanceShieldV4ConfigVars();
    }

    @Override
    public BankExplainV2ConfigVars getBankExplainV2ConfigVars() {
      return new BankExplainV2ConfigVarsImpl();
    }

    @Override
    public BankSelectorConfigVars getBankSelectorConfigVars() {
      return ConfigVarsModule_ProvideBankSelectorConfigVarsFactory.provideBankSelectorConfigVars();
    }

    @Override
    public BankedEWAConfigVars getBankedEwaConfigVars() {
      return ConfigVarsModule_ProvideBankedEwaConfigVarsFactory.provideBankedEwaConfigVars();
    }

    @Override
    public BashConfigVars getBashConfig() {
      return ConfigVarsModule_ProvidesBashConfigFactory.providesBashConfig();
    }

    @Override
    public BashCrossSellConfigVars getBashCrossSellConfigVars() {
      return new BashCrossSellConfigVarsImpl();
    }

    @Override
    public BashHeroCardEntryPointConfigVars getBashHeroCardEntryPointConfigVars() {
      return ConfigVarsModule_ProvideHeroCardEntryPointConfigVarsFactory.provideHeroCardEntryPointConfigVars();
    }

    @Override
    public BrandedOnboardingConfigVars getBrandedOnboardingConfigVars() {
      return ConfigVarsModule_ProvideBrandedOnboardingConfigVarsFactory.provideBrandedOnboardingConfigVars();
    }

    @Override
    public CardClosureConfigVars getCardClosureConfigVars() {
      return ConfigVarsModule_ProvidesCardClosureConfigVarsFactory.providesCardClosureConfigVars();
    }

    @Override
    public CardUpgradeConfigVars getCardUpgradeConfigVars() {
      // Calls getCardUpgradeDebugConfig() rather than caching one, so each call also builds a new
      // debug config; both reads of the shared-prefs repository go through the static core
      // factory.
      return ConfigVarsModule_ProvidesCardUpgradeConfigVarsFactory.providesCardUpgradeConfigVars(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), getCardUpgradeDebugConfig());
    }

    @Override
    public CardUpgradeDebugConfig getCardUpgradeDebugConfig() {
      // Exposed on its own as well as used by getCardUpgradeConfigVars above; the two paths build
      // separate debug-config objects per call.
      return ConfigVarsModule_ProvideCardUpgradeDebugConfigFactory.provideCardUpgradeDebugConfig(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public CashOutConfigVars getCashOutConfigVars() {
      return new CashOutConfigVarsImpl();
    }

    @Override
    public CashOutLinkConfigVars getCashOutLinkConfigVars() {
      return new CashOutLinkConfigVarsImpl();
    }

    @Override
    public CashOutLinkDebugConfig getCashOutLinkDebugConfig() {
      // Takes the shared-prefs repository directly in its constructor, read through the static
      // core factory on every call.
      return new CashOutLinkDebugConfig(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public CashOutNMLSConfigVars getCashOutNMLSConfigVars() {
      return new CashOutNMLSConfigVarsImpl();
    }

    @Override
    public CashOutPayrollConfig getCashOutPayrollConfig() {
      return new CashOutPayrollConfigImpl();
    }

    @Override
    public CashOutPropValueConfigVars getCashOutPropValueConfigVars() {
      // Returns CashOutPropValueConfigVars through the module's providesCashOutConfigVars method;
      // it is a different path from getCashOutConfigVars, which builds CashOutConfigVarsImpl
      // directly.
      return ConfigVarsModule_ProvidesCashOutConfigVarsFactory.providesCashOutConfigVars();
    }

    @Override
    public CashbackRewardsConfigVars getCashbackRewardsConfigVars() {
      return new CashbackRewardsConfigVarsImpl();
    }

    @Override
    public CashoutE17ConfigVars getCashoutE17ConfigVars() {
      return new CashoutE17ConfigVarsImpl();
    }

    @Override
    public CashoutE32ConfigVars getCashoutE32ConfigVars() {
      return new CashoutE32ConfigVarsImpl();
    }

    @Override
    public CashoutE70ConfigVars getCashoutE70ConfigVars() {
      return new CashoutE70ConfigVarsImpl();
    }

    @Override
    public CashoutFailuresConfigVars getCashoutFailuresConfigVars() {
      return ConfigVarsModule_ProvideCashoutFailuresConfigVarsFactory.provideCashoutFailuresConfigVars();
    }

    @Override
    public CashoutHomeDepotBannerConfigVars getCashoutHomeDepotBannerConfigVars() {
      return new CashoutHomeDepotBannerConfigVarsImpl();
    }

    @Override
    public CashoutIntentConfigVars getCashoutIntentConfigVars() {
      return ConfigVarsModule_ProvidesCashoutIntentConfigVarsFactory.providesCashoutIntentConfigVars();
    }

    @Override
    public CashoutPayrollDebugConfig getCashoutPayrollDebugConfig() {
      // Same shape as getCashOutLinkDebugConfig: a new debug object per call over the shared-prefs
      // repository.
      return new CashoutPayrollDebugConfig(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public CashOutSuccessConfigVars getCashoutSuccessConfigVars() {
      // Another concrete class built directly, not via an Impl, with no dependencies.
      return new CashOutSuccessConfigVars();
    }

    @Override
    public CloseFriendsConfigVars getCloseFriendsConfigVars() {
      return new CloseFriendsConfigVarsImpl();
    }

    @Override
    public CoolOffAfterCashoutConfigVars getCoolOffAfterCashoutConfigVars() {
      return ConfigVarsModule_ProvidesCoolOffAfterCashoutConfigVarsFactory.providesCoolOffAfterCashoutConfigVars();
    }

    @Override
    public CreditMonitoringPromoCardConfigVars getCreditMonitoringPromoCardConfigVars() {
      return ConfigVarsModule_ProvideCreditMonitoringPromoCardConfigVarsFactory.provideCreditMonitoringPromoCardConfigVars();
    }

    @Override
    public CrossSellConfigVars getCrossSellConfigVars() {
      return ConfigVarsModule_ProvidesCrossSellConfigVarsFactory.providesCrossSellConfigVars();
    }

    @Override
    public CrossSellUiConfigVars getCrossSellUiConfigVars() {
      return ConfigVarsModule_ProvideCrossSellUiConfigVarsFactory.provideCrossSellUiConfigVars();
    }

    @Override
    public DDUpgradeConfigVars getDDUpgradeConfig() {
      return ConfigVarsModule_ProvidesDDUpgradeConfigFactory.providesDDUpgradeConfig();
    }

    @Override
    public DatadogConfigRepository getDatadogConfigRepository() {
      // Each call builds a new repository from a new DatadogConfigVars, a fresh
      // sharedPreferences() lookup, the platform configuration manager and the memoized scope.
      // Java evaluates arguments left to right, so a null Context makes sharedPreferences() throw
      // before the configuration manager or the scope are touched. Repositories from two calls
      // share the scope object but nothing else this component supplies.
      return ConfigVarsModule_ProvideDatadogConfigRepositoryFactory.provideDatadogConfigRepository(new DatadogConfigVars(), sharedPreferences(), PlatformModule_ProvideConfigurationManagerFactory.provideConfigurationManager(), (CoroutineScope) provideCoroutineScopeProvider.get());
    }

    @Override
    public DebitCardConfigVars getDebitCardConfigVar() {
      return ConfigVarsModule_ProvidesDebitCardConfigVarsFactory.providesDebitCardConfigVars();
    }

    @Override
    public DeepLinkConfigVars getDeepLinkConfigVars() {
      return ConfigVarsModule_ProvideDeepLinkConfigVarsFactory.provideDeepLinkConfigVars();
    }

    @Override
    public DefaultACHSelectionForFastrackConfigVars getDefaultACHSelectionForFastrackConfigVars(
        ) {
      // No-argument construction; a new instance per call, like the other Impl getters in the
      // cash-out group.
      return new DefaultACHSelectionForFastrackConfigVarsImpl();
    }

    @Override
    public DynamicPricingConfigVars getDynamicPricingConfigVars() {
      return new DynamicPricingConfigVarsImpl();
    }

    @Override
    public EarlyPayConfigVars getEarlyPayConfigVars() {
      return ConfigVarsModule_ProvideEarlyPayConfigVarsFactory.provideEarlyPayConfigVars();
    }

    @Override
    public EarlyPayCrossSellConfigVars getEarlyPayCrossSellConfigVars() {
      return new EarlyPayCrossSellConfigVarsImpl();
    }

    @Override
    public RalvoRioCardInterceptConfigVars getRalvoRioCardInterceptConfigVars() {
      // This delegates so that the public ralvoRioCardInterceptConfigVarsImpl() and this interface
      // getter build the object the same way. Each call still yields a new instance.
      return ralvoRioCardInterceptConfigVarsImpl();
    }

    @Override
    public RalvoRioCardRepaymentStringsConfigVars getRalvoRioCardRepaymentStringsConfigVars() {
      return ConfigVarsModule_ProvidesRalvoRioCardRepaymentStringsConfigVarsFactory.providesRalvoRioCardRepaymentStringsConfigVars();
    }

    @Override
    public RalvoRioPayrollConfig getRalvoRioPayrollConfig() {
      return new RalvoRioPayrollConfigImpl();
    }

    @Override
    public RalvorioAccountConfigVars getRalvorioAccountConfigVars() {
      return ConfigVarsModule_ProvidesRalvorioAccountConfigVarsFactory.providesRalvorioAccountConfigVars();
    }

    @Override
    public ExperimentServiceInitializer getExperimentServiceInitializer() {
      // The cast is needed because the raw Provider returns Object; the first call triggers
      // construction through testConfigVarsProvider, and the same initializer comes back for the
      // lifetime of this component.
      return (ExperimentServiceInitializer) experimentServiceInitializerProvider.get();
    }

    @Override
    public ExternalDocumentConfigVars getExternalDocumentConfigVars() {
      return ConfigVarsModule_ProvidesExternalDocumentConfigVarsFactory.providesExternalDocumentConfigVars();
    }

    @Override
    public FastrackConfigVars getFastrackConfigVars() {
      // Fresh per call, unlike getFinancialCalculatorsConfigVars below, which is memoized.
      return new FastrackConfigVarsImpl();
    }

    @Override
    public FastrackOnFullScreenConfigVars getFastrackOnFullScreenConfigVars() {
      return ConfigVarsModule_ProvidesFastrackOnFullScreenConfigVarsFactory.providesFastrackOnFullScreenConfigVars();
    }

    @Override
    public FinancialCalculatorsConfigVars getFinancialCalculatorsConfigVars() {
      // Returns the one memoized instance; the cast would fail with ClassCastException only if the
      // provider were wired to a different type.
      return (FinancialCalculatorsConfigVars) financialCalculatorsConfigVarsImplProvider.get();
    }

    @Override
    public FunnelCashoutStateResolutionConfigVars getFunnelCashoutStateResolutionConfigVars() {
      return new FunnelCashoutStateResolutionConfigVarsImpl();
    }

    @Override
    public GraphQLMigrationStateConfigVars getGraphQLMigrationStateConfigVars() {
      return new GraphQLMigrationStateConfigVarsImpl();
    }

    @Override
    public HigherDailyMaxConfigVars getHigherDailyMaxConfigVars() {
      // New each call; no shared-prefs or experimentation input is passed in.
      return new HigherDailyMaxConfigVarsImpl();
    }

    @Override
    public HomeDataLayerRefactorConfigVars getHomeDataLayerRefactorConfigVars() {
      return ConfigVarsModule_ProvidesHomeDataLayerRefactorConfigVarsFactory.providesHomeDataLayerRefactorConfigVars();
    }

    @Override
    public HomeScreenPullForwardEligibilityConfigVars getHomeScreenPullForwardEligibilityConfigVars(
        ) {
      return new HomeScreenPullForwardEligibilityConfigVarsImpl();
    }

    @Override
    public HomeSweetHomeConfigVars getHomeSweetHomeConfigVars() {
      return new HomeSweetHomeConfigVarsImpl();
    }

    @Override
    public HowDidYouHearAboutUsSurveyConfigVars getHowDidYouHearAboutUsSurveyConfigVars() {
      return new HowDidYouHearAboutUsSurveyConfigVarsImpl();
    }

    @Override
    public JobChangeConfigVars getJobChangeConfigVars() {
      return ConfigVarsModule_ProvideJobChangeConfigVarsFactory.provideJobChangeConfigVars();
    }

    @Override
    public KycConfigVars getKycConfigVars() {
      return ConfigVarsModule_ProvidesKycConfigVarsFactory.providesKycConfigVars();
    }

    @Override
    public LightningSpeedConfigVars getLightningSpeedConfigVars() {
      // The memoized counterpart to getSkipEnrollLightningSpeedConfigVars: repeated calls on one
      // component return the same object.
      return (LightningSpeedConfigVars) provideLightningSpeedConfigVarsProvider.get();
    }

    @Override
    public LowMemoryLoggingConfigVars getLowMemoryLoggingConfigVars() {
      // Built with no arguments; a new object per call.
      return new LowMemoryLoggingConfigVarsImpl();
    }

    @Override
    public LowerTipDefaultsConfigVars getLowerTipDefaultsConfigVars() {
      return new LowerTipDefaultsConfigVarsImpl();
    }

    @Override
    public LsSocialProofConfigVars getLsSocialProofConfigVars() {
      return new LsSocialProofConfigVarsImpl();
    }

    @Override
    public AchToLsUpgradeDeepLinkConfigVars getLsUpgradeDeepLinkConfigVar() {
      // Returns AchToLsUpgradeDeepLinkConfigVars through the module's
      // providesAchToLsUpgradePushNotificationConfigVars method, with no inputs.
      return ConfigVarsModule_ProvidesAchToLsUpgradePushNotificationConfigVarsFactory.providesAchToLsUpgradePushNotificationConfigVars();
    }

    @Override
    public ManualPaymentConfigVars getManualPaymentConfigVars() {
      return ConfigVarsModule_ProvideManualPaymentConfigVarsFactory.provideManualPaymentConfigVars();
    }

    @Override
    public ManualRestoreConfig getManualRestoreConfig() {
      return ConfigVarsModule_ProvidesManualRestoreConfigFactory.providesManualRestoreConfig();
    }

    @Override
    public MaxBoostConfigVars getMaxBoostConfigVars() {
      // Reads the user-model prefs through the static core factory on every call and builds a
      // fresh result through the module method.
      return ConfigVarsModule_ProvideMaxBoostConfigVarsFactory.provideMaxBoostConfigVars(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    @Override
    public MaxRevealConfigVars getMaxRevealConfigVars() {
      // Asks the experimentation component each time rather than reading a cached value, so a
      // component that later returns a different data source is picked up on the next call.
      ExperimentationServiceDataSource proxy = libExperimentationServiceComponent.getExperimentationServiceDataSource();
      // Throws NullPointerException here if the parent component returns null, before the module
      // method ever sees the value.
      Preconditions.checkNotNullFromComponent(proxy);
      // The data source is the only input; getUnifiedPayRouterConfigVars follows the same
      // three-step pattern.
      return ConfigVarsModule_ProvideMaxRevealConfigVarsFactory.provideMaxRevealConfigVars(proxy);
    }

    @Override
    public MaximizeOccAmountConfigVars getMaximizeOccAmountConfigVars() {
      return new MaximizeOccAmountConfigVarsImpl();
    }

    @Override
    public MinimumCashOutWheelAmountConfigVars getMinimumCashOutWheelAmountConfigVars() {
      return new MinimumCashOutWheelAmountConfigVarsImpl();
    }

    @Override
    public MoveMoneyConfigVars getMoveMoneyConfigVars() {
      return ConfigVarsModule_ProvideMoveMoneyConfigVarsFactory.provideMoveMoneyConfigVars();
    }

    @Override
    public MultiProductConfigVars getMultiProductConfigVars() {
      // Memoized: the first call resolves the shared-prefs, user-model-prefs and debug-config
      // inputs once, and later calls reuse that object.
      return (MultiProductConfigVars) providesMultiProductConfigVarsProvider.get();
    }

    @Override
    public MultiProductDebugConfig getMultiProductDebugConfig() {
      // Calls the static provide method directly instead of
      // provideMultiProductDebugConfigProvider, so whether it matches the debug config inside the
      // memoized multi-product config vars depends only on what that method returns.
      return ConfigVarsModule_ProvideMultiProductDebugConfigFactory.provideMultiProductDebugConfig(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public NeobankDDUpgradeConfigVars getNeobankDDUpgradeConfigVars() {
      return new NeobankDDUpgradeConfigVarsImpl();
    }

    @Override
    public NestTipDialConfigVars getNestTipDialConfigVars() {
      return new NestTipDialConfigVarsImpl();
    }

    @Override
    public NestTipDialNewUserConfigVars getNestTipDialNewUserConfigVars() {
      return new NestTipDialNewUserConfigVarsImpl();
    }

    @Override
    public NestTipDialRestrictedStateConfigVars getNestTipDialRestrictedStateConfigVars() {
      return new NestTipDialRestrictedStateConfigVarsImpl();
    }

    @Override
    public NoTipDefaultsV2ConfigVars getNoTipDefaultsV2ConfigVars() {
      // No-argument static provide call; nothing from the parent components is read.
      return ConfigVarsModule_ProvideNoTipDefaultsV2ConfigVarsFactory.provideNoTipDefaultsV2ConfigVars();
    }

    @Override
    public NonGpsEarningsConfigVars getNonGpsEarningsConfigVars() {
      return ConfigVarsModule_ProvideNonGpsEarningsConfigVarsFactory.provideNonGpsEarningsConfigVars();
    }

    @Override
    public NonRtpDebitBlockConfigVars getNonRtpDebitBlockConfigVars() {
      return new NonRtpDebitBlockConfigVarsImpl();
    }

    @Override
    public NotificationCenterConfigVars getNotificationCenterConfigVars() {
      return new NotificationCenterConfigVarsImpl();
    }

    @Override
    public NotificationInterceptsCenterConfigVars getNotificationInterceptsCenterConfigVars() {
      return new NotificationInterceptsCenterConfigVarsImpl();
    }

    @Override
    public OccForHdmConfigVars getOccForHdmConfigVars() {
      return ConfigVarsModule_ProvidesOccForHdmConfigVarsFactory.providesOccForHdmConfigVars();
    }

    @Override
    public OnboardingFromHomeScreenConfigVars getOnboardingFromHomeScreenConfigVars() {
      return new OnboardingFromHomeScreenConfigVarsImpl();
    }

    @Override
    public OnboardingNotificationOptinConfigVars getOnboardingNotificationOptinConfigVars() {
      return ConfigVarsModule_ProvideOnboardingNotificationOptinConfigVarsFactory.provideOnboardingNotificationOptinConfigVars();
    }

    @Override
    public PayPeriodMaxConfigVars getPayPeriodMaxConfigVars() {
      // A new instance per call with no inputs.
      return new PayPeriodMaxConfigVarsImpl();
    }

    @Override
    public PayrollFromHomeScreenConfigVars getPayrollFromHomeScreenConfigVars() {
      return new PayrollFromHomeScreenConfigVarsImpl();
    }

    @Override
    public PersonalLoanConfigVars getPersonalLoanConfigVars() {
      return ConfigVarsModule_ProvidePersonalLoanConfigVarsFactory.providePersonalLoanConfigVars();
    }

    @Override
    public PIFChainCalculationConfigVars getPifChainCalculationConfigVars() {
      return new PIFChainCalculationConfigVarsImpl();
    }

    @Override
    public PreviMobileConfigVars getPreviMobileConfigVars() {
      return new PreviMobileConfigVarsImpl();
    }

    @Override
    public ProductDiscoveryConfigVars getProductDiscoveryConfigVars() {
      // Static provide call with no arguments, so it needs neither parent component.
      return ConfigVarsModule_ProvidesProductDiscoveryConfigVarsFactory.providesProductDiscoveryConfigVars();
    }

    @Override
    public ProgressiveMaxConfigVars getProgressiveMaxConfigVars() {
      return new ProgressiveMaxConfigVarsImpl();
    }

    @Override
    public PromoCardConfigVars getPromoCardConfigVars() {
      return new PromoCardConfigVarsImpl();
    }

    @Override
    public PullForwardCashoutConfigVars getPullForwardCashoutConfigVars() {
      return new PullForwardCashoutConfigVarsImpl();
    }

    @Override
    public QuickCashConfigVars getQuickCashConfigVars() {
      return ConfigVarsModule_ProvidesQuickCashConfigVarsFactory.providesQuickCashConfigVars();
    }

    @Override
    public QuorumInAppCampaignConfigVars getQuorumInAppCampaignConfigVars() {
      // Fresh per call, constructed directly.
      return new QuorumInAppCampaignConfigVarsImpl();
    }

    @Override
    public RecurringBillsConfigVars getRecurringBillsConfigVars() {
      return ConfigVarsModule_ProvidesRecurringBillsConfigVarsFactory.providesRecurringBillsConfigVars();
    }

    @Override
    public ReferralConfigVars getReferralConfigVars() {
      return ConfigVarsModule_ProvideReferralConfigVarsFactory.provideReferralConfigVars();
    }

    @Override
    public ReferralCrossSellConfigVars getReferralCrossSellConfigVars() {
      return ConfigVarsModule_ProvideReferralCrossSellConfigVarsFactory.provideReferralCrossSellConfigVars();
    }

    @Override
    public ReferralLinkConfigVars getReferralLinkConfigVars() {
      // Combines user-model prefs with the same referral web deep-link config vars that
      // getReferralWebDeepLinkConfigVars returns, obtained through the same static method rather
      // than by calling that getter.
      return ConfigVarsModule_ProvideReferralLinkConfigVarsFactory.provideReferralLinkConfigVars(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory.provideReferralWebDeepLinkConfigVars());
    }

    @Override
    public ReferralTileConfigVars getReferralTileConfigVars() {
      return new ReferralTileConfigVarsImpl();
    }

    @Override
    public ReferralTipYourselfModalConfigVars getReferralTipYourselfModalConfigVars() {
      return ConfigVarsModule_ProvideReferralTipYourselfModalConfigVarsFactory.provideReferralTipYourselfModalConfigVars();
    }

    @Override
    public ReferralWebDeepLinkConfigVars getReferralWebDeepLinkConfigVars() {
      // Also used as an input inside getReferralLinkConfigVars above, which calls this static
      // method itself.
      return ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory.provideReferralWebDeepLinkConfigVars();
    }

    @Override
    public RepeatCashoutConfigVars getRepeatCashoutConfigVars() {
      return ConfigVarsModule_ProvidesRepeatCashoutConfigVarsFactory.providesRepeatCashoutConfigVars();
    }

    @Override
    public RtpConfigVars getRtpConfigVars() {
      // A new instance on every call; callers needing a single shared object must hold on to it
      // themselves.
      return new RtpConfigVarsImpl();
    }

    @Override
    public SavingsConfigVars getSavingsConfigVars() {
      return ConfigVarsModule_ProvideSavingsConfigVarsFactory.provideSavingsConfigVars();
    }

    @Override
    public SkipEnrollLightningSpeedConfigVars getSkipEnrollLightningSpeedConfigVars() {
      // Unlike getLightningSpeedConfigVars, not memoized: each call constructs a new object.
      return new SkipEnrollLightningSpeedConfigVarsImpl();
    }

    @Override
    public StateCashoutComplianceConfigVars getStateCashoutComplianceConfigVars() {
      return new StateCashoutComplianceConfigVarsImpl();
    }

    @Override
    public SubscriptionV2ConfigVars getSubscriptionV2ConfigVars() {
      return new SubscriptionV2ConfigVarsImpl();
    }

    @Override
    public SupportConfigVars getSupportConfigVars() {
      // Static provide call with no inputs.
      return ConfigVarsModule_ProvideSupportConfigVarsFactory.provideSupportConfigVars();
    }

    @Override
    public TipCalculationConfigVars getTipCalculationConfigVars() {
      return new TipCalculationConfigVarsImpl();
    }

    @Override
    public TipDialNoDefaultConfigVars getTipDialNoDefaultConfigVars() {
      return ConfigVarsModule_ProvidesTipDialNoDefaultConfigVarsFactory.providesTipDialNoDefaultConfigVars();
    }

    @Override
    public TiplessCashOutConfigVars getTiplessCashOutConfigVars() {
      return new TiplessCashOutConfigVarsImpl();
    }

    @Override
    public TransferOutConfigVars getTransferOutConfigVars() {
      // Built directly with no dependencies; new per call.
      return new TransferOutConfigVarsImpl();
    }

    @Override
    public TransferOutLifecycleConfigVars getTransferOutLifecycleConfigVars() {
      return ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory.provideTransferOutLifecycleConfigVars();
    }

    @Override
    public UnifiedPayRouterConfigVars getUnifiedPayRouterConfigVars() {
      // Fetched from the stored experimentation component on every call, not through
      // GetExperimentationServiceProvider, which serves the service rather than the data source.
      ExperimentationServiceDataSource proxy = libExperimentationServiceComponent.getExperimentationServiceDataSource();
      Preconditions.checkNotNullFromComponent(proxy);
      // Throws NullPointerException at the check above if the data source is null, so this line
      // always receives a non-null value.
      return ConfigVarsModule_ProvideUnifiedPayRouterConfigVarsFactory.provideUnifiedPayRouterConfigVars(proxy);
    }

    @Override
    public UnionPlusConfigVars getUnionPlusConfigVars() {
      return new UnionPlusConfigVarsImpl();
    }

    @Override
    public UpdatedOccV3EligibilityCriteriaConfigVars getUpdatedOccV3EligibilityCriteriaConfigVars(
        ) {
      // Constructed directly, fresh each call.
      return new UpdatedOccV3EligibilityCriteriaConfigVarsImpl();
    }

    @Override
    public UPROnboardingConfigVars getUprOnboardingConfigVars() {
      return ConfigVarsModule_ProvideUPROnboardingConfigVarsFactory.provideUPROnboardingConfigVars();
    }

    @Override
    public VerticalTransferSpeedConfigVars getVerticalTransferSpeedConfigVars() {
      // Static provide call with no arguments.
      return ConfigVarsModule_ProvidesVerticalTransferSpeedConfigVarsFactory.providesVerticalTransferSpeedConfigVars();
    }

    @Override
    public WelcomeBackConfigVars getWelcomeBackConfigVars() {
      return ConfigVarsModule_ProvideWelcomeBackConfigVarsFactory.provideWelcomeBackConfigVars();
    }

    @Override
    public WorkInfoConfigVars getWorkInfoConfigVars() {
      // Last of the static-provide getters; like the others, this component caches nothing for it.
      return ConfigVarsModule_ProvidesWorkInfoConfigVarsFactory.providesWorkInfoConfigVars();
    }

    /**
     * Public so it can be called outside the interface; it is recomputed on every call, including
     * each time the repository getter runs.
     */
    public SharedPreferences sharedPreferences() {
      // Reads the Context from the core component at call time, so the Context is never held by
      // this class.
      Context context = coreComponent.getContext();
      // A null Context raises NullPointerException here, before the module is asked to build
      // preferences from it.
      Preconditions.checkNotNullFromComponent(context);
      // Whether the preferences object is the same across calls depends on the module method and
      // the platform, not on this component.
      return ConfigVarsModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
    }

    /**
     * Adapts the experimentation component's getter into a Provider so factories can defer the
     * lookup until they call get.
     */
    public static final class GetExperimentationServiceProvider implements Provider {
      /**
       * The only state; construction stores it without calling into it, so creating this provider
       * has no side effects.
       */
      private final LibExperimentationServiceComponent libExperimentationServiceComponent;

      public GetExperimentationServiceProvider(
          LibExperimentationServiceComponent libExperimentationServiceComponent) {
        this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      }

      @Override
      public ExperimentationService get() {
        // Each get asks the parent component again; no value is cached here, so repeated gets
        // reflect whatever that component returns at the time.
        ExperimentationService proxy = libExperimentationServiceComponent.getExperimentationService();
        // Rejects a null service with NullPointerException, so factories that call get never
        // receive null.
        Preconditions.checkNotNullFromComponent(proxy);
        return proxy;
      }
    }
  }

  /**
   * Collects the two parent components; both are required, and build() can be called more than
   * once to make separate components over the same parents.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    /**
     * Private so builders come only from DaggerLibConfigVarsComponent.builder().
     */
    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at the setter with NullPointerException, so an explicit null is reported
      // where it is passed rather than at build time.
      Objects.requireNonNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    /**
     * Same contract as coreComponent(): it returns this for chaining, and calling it again
     * replaces the earlier value.
     */
    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // Fails immediately on null, separate from the build-time check that the setter was called
      // at all.
      Objects.requireNonNull(libExperimentationServiceComponent);
      this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      return this;
    }

    /**
     * Each call returns a new component, so memoized objects such as the experiment service
     * initializer are not shared between two built components.
     */
    public LibConfigVarsComponent build() {
      // Throws IllegalStateException if coreComponent() was never called; the order of the two
      // checks decides which missing dependency is reported first.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      // Passes the stored parents straight to the Impl constructor, which wires all providers
      // before returning.
      return new LibConfigVarsComponentImpl(coreComponent, libExperimentationServiceComponent);
    }
  }
}
