/*
 * Assembles the home-domain object graph from ten externally built components and hands out the
 * home use cases and the account data source. A Builder collects the components and rejects nulls.
 * On build() it checks that each component was set, then constructs DomainHomeComponentImpl. That
 * constructor runs initialize and then initialize2, which chain providers so that each later
 * provider takes earlier fields as inputs. Providers wrapped in DoubleCheck build their object
 * once per component instance and return that same object afterward. The public getters either
 * read those cached providers or assemble a fresh use case on each call from component getters.
 */
package com.ralvorio.domain.home.di;

import android.content.Context;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars;
import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.jobchange.JobChangeConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideJobChangeSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideLocationHelperFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.home.strings.HomeStringConfigVars;
import com.ralvorio.data.home.strings.HomeStringsRepository;
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase_Factory;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.OnboardingDataSource;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCaseImpl;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCaseImpl;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCaseImpl;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCaseImpl;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCaseImpl;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCaseImpl;
import com.ralvorio.domain.home.alert.winback.CheckWelcomeBackFunnelCashoutEligibilityUseCase_Factory;
import com.ralvorio.domain.home.alert.winback.CheckWinBackEligibilityUseCase_Factory;
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase;
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase;
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCaseImpl_Factory;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCaseImpl;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.earninaccount.RalvorioAccountModule_ProvidesRalvorioAccountApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerDomainHomeComponent {
  /**
   * The private constructor leaves builder() as the only way in; this outer class holds no state
   * of its own.
   */
  private DaggerDomainHomeComponent() {}

  /**
   * Returns a new Builder on every call, so two callers never share half-filled settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the ten components the graph depends on. Each setter stores its argument and returns
   * the same Builder, so calls can be chained in any order; calling a setter twice keeps the later
   * value.
   */
  public static final class Builder {
    /**
     * Handed to initialize, where it is used only to supply the Context; DomainHomeComponentImpl
     * keeps no field for it.
     */
    private CoreComponent coreComponent;

    /**
     * Supplies the first-cashout config vars, the onboarding data source and the onboarding
     * repository, each read through its own wrapper provider.
     */
    private OnboardingDataComponent onboardingDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private DeepLinkComponent deepLinkComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private HomeDataComponent homeDataComponent;

    private ProductDataComponent productDataComponent;

    /**
     * Reached only through GetAppEventRepoProvider, which feeds the home strings map and the
     * funnel cashout state use case.
     */
    private AppDataComponent appDataComponent;

    private ReferralsDataComponent referralsDataComponent;

    /**
     * Needed only by the experiment-enabled Neobank use case, which reads the experimentation
     * repository from it.
     */
    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    private Builder() {}

    /**
     * requireNonNull throws a NullPointerException here, at the setter, so a null is caught where
     * it is passed rather than later in build(); the nine other setters follow the same pattern.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      this.deepLinkComponent = Objects.requireNonNull(deepLinkComponent);
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
      this.referralsDataComponent = Objects.requireNonNull(referralsDataComponent);
      return this;
    }

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      this.libExperimentationServiceComponent =
          Objects.requireNonNull(libExperimentationServiceComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for the first unset component in the
     * order listed. For example, a builder given only coreComponent fails naming
     * OnboardingDataComponent. When all ten are set, each call builds a new
     * DomainHomeComponentImpl, so two build() calls on one builder give two graphs that share the
     * components but not each other's cached objects.
     */
    public DomainHomeComponent build() {
      // every component dependency must have been set
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(referralsDataComponent, ReferralsDataComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      return new DomainHomeComponentImpl(coreComponent, onboardingDataComponent, libConfigVarsComponent, deepLinkComponent, ralvoRioPayrollDataComponent, homeDataComponent, productDataComponent, appDataComponent, referralsDataComponent, libExperimentationServiceComponent);
    }
  }

  /**
   * Holds the wired graph. Six of the ten components are kept as fields for the getters that
   * assemble objects on each call; the others are reached only through the providers built during
   * construction.
   */
  public static final class DomainHomeComponentImpl implements DomainHomeComponent {
    private final DomainHomeComponentImpl domainHomeComponentImpl = this;

    /**
     * Read on demand by getSaveReferralDataUseCase, isNeobankDDUpgradeExperimentEnabledUseCaseImpl
     * and shouldShowUnifiedPayRouterUseCaseImpl; the config-var wrapper providers hold their own
     * reference to the same component.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    /**
     * Read directly by shouldShowUnifiedPayRouterUseCaseImpl on each call, separately from
     * isActiveRalvoRioPayrollUseCaseProvider.
     */
    private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    /**
     * Read directly for the home repository by getSaveReferralDataUseCase and
     * shouldShowUnifiedPayRouterUseCaseImpl.
     */
    private final HomeDataComponent homeDataComponent;

    /**
     * Read directly by getSaveReferralDataUseCase for the product repository.
     */
    private final ProductDataComponent productDataComponent;

    /**
     * Read only by getSaveReferralDataUseCase, for the referral grant repository and the referral
     * shared prefs.
     */
    private final ReferralsDataComponent referralsDataComponent;

    /**
     * Read only by isNeobankDDUpgradeExperimentEnabledUseCaseImpl.
     */
    private final LibExperimentationServiceComponent libExperimentationServiceComponent;

    Provider provideLocationHelperProvider;

    Provider getHomeStringConfigVarsProvider;

    Provider getContextProvider;

    Provider provideJobChangeSharedPrefsProvider;

    Provider getJobChangeConfigVarsProvider;

    /**
     * Wrapped in DoubleCheck, so this override is built on its first get() and then reused by
     * every consumer in this graph.
     */
    Provider provideGetJobChangeAlertCardOverrideUseCaseProvider;

    Provider getMaxBoostConfigVarsProvider;

    Provider provideGetJobChangeHomeStateOverrideUseCaseProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider provideGetWinBackAlertCardOverrideUseCaseProvider;

    Provider getWelcomeBackConfigVarsProvider;

    Provider checkWinBackEligibilityUseCaseProvider;

    Provider checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider;

    Provider getFirstCashoutConfigVarsProvider;

    /**
     * Cached, and in this graph it is passed only to the account mapper, so every mapper call
     * shares one alert-card override instance.
     */
    Provider provideAlertCardOverrideUseCaseProvider;

    Provider getHomeSharedPrefsProvider;

    Provider getUnionPlusConfigVarsProvider;

    Provider getBashHeroCardEntryPointConfigVarsProvider;

    Provider isBashHeroTileEnabledUseCaseProvider;

    Provider provideRalvorioAccountMapperProvider;

    Provider getCashOutPayrollConfigProvider;

    Provider provideFirstTransferOutMapperProvider;

    Provider getHomeRepositoryProvider;

    Provider getHomeStringsRepositoryProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider getProductRepositoryProvider;

    Provider getAppEventRepoProvider;

    Provider getHomeStringsMapUseCaseImplProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    Provider getOnboardingDataSourceProvider;

    Provider getOnboardingRepositoryProvider;

    Provider provideFirstTransferOutDataSourceProvider;

    Provider providesRalvorioAccountApiProvider;

    Provider provideRalvorioAccountDataSourceProvider;

    /**
     * Cached once per component, so the same scope goes to the strings map use case, the account
     * data source and every SaveReferralDataUseCase built by getSaveReferralDataUseCase.
     */
    Provider provideHomeCoroutineScopeProvider;

    Provider provideCheckJobChangeExperimentTriggerUseCaseProvider;

    Provider getFunnelCashoutStateResolutionConfigVarsProvider;

    Provider provideResolveFunnelCashoutStateUseCaseProvider;

    /**
     * The six component fields are set before the two initialize calls, although those methods
     * take their components from the parameters. The fields matter to the getters that run after
     * construction.
     */
    public DomainHomeComponentImpl(CoreComponent coreComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        DeepLinkComponent deepLinkComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        HomeDataComponent homeDataComponentParam,
        ProductDataComponent productDataComponentParam,
        AppDataComponent appDataComponentParam,
        ReferralsDataComponent referralsDataComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      this.libExperimentationServiceComponent = libExperimentationServiceComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.referralsDataComponent = referralsDataComponentParam;
      this.productDataComponent = productDataComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      initialize(coreComponentParam, onboardingDataComponentParam, libConfigVarsComponentParam, deepLinkComponentParam, ralvoRioPayrollDataComponentParam, homeDataComponentParam, productDataComponentParam, appDataComponentParam, referralsDataComponentParam, libExperimentationServiceComponentParam);
      // initialize2 has to run after initialize. The strings-map, first-transfer-out and account
      // data source entries it builds take providers that initialize assigns, such as
      // provideRalvorioAccountMapperProvider, provideFirstTransferOutMapperProvider,
      // getHomeStringsRepositoryProvider and isActiveRalvoRioPayrollUseCaseProvider. If the two
      // calls were swapped, those factories would receive null fields.
      initialize2(coreComponentParam, onboardingDataComponentParam, libConfigVarsComponentParam, deepLinkComponentParam, ralvoRioPayrollDataComponentParam, homeDataComponentParam, productDataComponentParam, appDataComponentParam, referralsDataComponentParam, libExperimentationServiceComponentParam);
    }

    /**
     * Wires the first group of providers. The order inside is load-bearing: each factory or
     * DoubleCheck wrapper captures a field's current value when its line runs, so moving a line
     * above the assignment of a provider it takes would capture null. The wrapper classes and
     * DoubleCheck.provider call nothing on the components here; DoubleCheck builds its object on
     * the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Assigned first because the location helper factory on the next line takes it; the Context
      // is fetched from the core component on every get() of this wrapper.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.provideLocationHelperProvider = CoreModule_ProvideLocationHelperFactory.create(getContextProvider);
      this.getHomeStringConfigVarsProvider = new GetHomeStringConfigVarsProvider(homeDataComponentParam);
      // The shared-prefs repository factory is created inline rather than stored in a field, so no
      // other entry here reuses this factory instance.
      this.provideJobChangeSharedPrefsProvider = CoreModule_ProvideJobChangeSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.getJobChangeConfigVarsProvider = new GetJobChangeConfigVarsProvider(libConfigVarsComponentParam);
      // Cached, so the job-change alert override is built once per component from the job-change
      // shared prefs and config vars assigned on the two lines above.
      this.provideGetJobChangeAlertCardOverrideUseCaseProvider = DoubleCheck.provider(DomainHomeModule_ProvideGetJobChangeAlertCardOverrideUseCaseFactory.create(provideJobChangeSharedPrefsProvider, getJobChangeConfigVarsProvider));
      this.getMaxBoostConfigVarsProvider = new GetMaxBoostConfigVarsProvider(libConfigVarsComponentParam);
      // Takes the job-change config vars assigned three lines up; the max-boost line in between is
      // independent of it.
      this.provideGetJobChangeHomeStateOverrideUseCaseProvider = DoubleCheck.provider(DomainHomeModule_ProvideGetJobChangeHomeStateOverrideUseCaseFactory.create(getJobChangeConfigVarsProvider));
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      this.getWelcomeBackConfigVarsProvider = new GetWelcomeBackConfigVarsProvider(libConfigVarsComponentParam);
      // The welcome-back config vars assigned on the line above feed this override, the two
      // eligibility factories below and the alert-card override entry.
      this.provideGetWinBackAlertCardOverrideUseCaseProvider = DoubleCheck.provider(DomainHomeModule_ProvideGetWinBackAlertCardOverrideUseCaseFactory.create(getWelcomeBackConfigVarsProvider));
      // Not wrapped in DoubleCheck, unlike the overrides, so this component adds no caching to the
      // eligibility check. The onboarding shared prefs and clock factories are created inline, so
      // each consumer gets its own factory instance.
      this.checkWinBackEligibilityUseCaseProvider = new CheckWinBackEligibilityUseCase_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getWelcomeBackConfigVarsProvider, DomainHomeModule_ProvideClockProviderFactory.create());
      // Takes the same three kinds of input as the win-back check, in the same order.
      this.checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider = new CheckWelcomeBackFunnelCashoutEligibilityUseCase_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getWelcomeBackConfigVarsProvider, DomainHomeModule_ProvideClockProviderFactory.create());
      // The last input the alert-card override entry needs; the first-transfer-out mapper also
      // takes it.
      this.getFirstCashoutConfigVarsProvider = new GetFirstCashoutConfigVarsProvider(onboardingDataComponentParam);
      // This entry takes eleven providers, all assigned above it in this method. It then feeds
      // provideRalvorioAccountMapperProvider, so it has to stay ahead of that line.
      this.provideAlertCardOverrideUseCaseProvider = DoubleCheck.provider(DomainHomeModule_ProvideAlertCardOverrideUseCaseFactory.create(provideLocationHelperProvider, getHomeStringConfigVarsProvider, provideGetJobChangeAlertCardOverrideUseCaseProvider, getMaxBoostConfigVarsProvider, provideGetJobChangeHomeStateOverrideUseCaseProvider, getCashOutLinkConfigVarsProvider, provideGetWinBackAlertCardOverrideUseCaseProvider, checkWinBackEligibilityUseCaseProvider, checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider, getWelcomeBackConfigVarsProvider, getFirstCashoutConfigVarsProvider));
      this.getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponentParam);
      this.getUnionPlusConfigVarsProvider = new GetUnionPlusConfigVarsProvider(libConfigVarsComponentParam);
      this.getBashHeroCardEntryPointConfigVarsProvider = new GetBashHeroCardEntryPointConfigVarsProvider(libConfigVarsComponentParam);
      // Built from the bash hero card config vars assigned one line up. It is not cached, and in
      // this graph its only consumer is the account mapper.
      this.isBashHeroTileEnabledUseCaseProvider = new IsBashHeroTileEnabledUseCase_Factory(getBashHeroCardEntryPointConfigVarsProvider);
      // The account mapper takes eight inputs. Three are inline factories: logger manager, clock
      // and onboarding shared prefs. The other five are fields assigned earlier in this method,
      // including the cached alert-card override. Being cached, the mapper is a single instance
      // for the account data source in initialize2.
      this.provideRalvorioAccountMapperProvider = DoubleCheck.provider(DomainHomeModule_ProvideRalvorioAccountMapperFactory.create(PlatformModule_ProvideLoggerManagerFactory.create(), provideAlertCardOverrideUseCaseProvider, getHomeStringConfigVarsProvider, getHomeSharedPrefsProvider, getUnionPlusConfigVarsProvider, isBashHeroTileEnabledUseCaseProvider, DomainHomeModule_ProvideClockProviderFactory.create(), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create()));
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponentParam);
      // Cached first-transfer-out mapper, built from the first-cashout, location helper, clock,
      // payroll config and cash-out link inputs; its only consumer in this graph is the account
      // data source.
      this.provideFirstTransferOutMapperProvider = DoubleCheck.provider(DomainHomeModule_ProvideFirstTransferOutMapper$domain_home_state_releaseFactory.create(getFirstCashoutConfigVarsProvider, provideLocationHelperProvider, DomainHomeModule_ProvideClockProviderFactory.create(), getCashOutPayrollConfigProvider, getCashOutLinkConfigVarsProvider));
      // These three wrappers fetch from their component on every get() and cache nothing;
      // initialize2 hands them to several consumers.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getHomeStringsRepositoryProvider = new GetHomeStringsRepositoryProvider(homeDataComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
    }

    /**
     * Wires the second group and finishes the graph with the account data source and the funnel
     * cashout state use case, using providers from initialize as well as its own earlier lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Plain wrappers assigned ahead of the strings map entry, which takes both.
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // The scope provider takes no inputs. It has to be assigned before the strings map line, the
      // first of three entries here that capture it.
      this.provideHomeCoroutineScopeProvider = DoubleCheck.provider(DomainHomeModule_ProvideHomeCoroutineScopeFactory.create());
      // Cached strings map use case with six inputs: the strings repository and payroll use case
      // from initialize, the product and app-event repositories from just above, the home string
      // config vars and the shared scope.
      this.getHomeStringsMapUseCaseImplProvider = DoubleCheck.provider(new GetHomeStringsMapUseCaseImpl_Factory(getHomeStringsRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, getProductRepositoryProvider, getAppEventRepoProvider, getHomeStringConfigVarsProvider, provideHomeCoroutineScopeProvider));
      // Inputs for the first-transfer-out data source three lines down; the account API data
      // source wrapper also goes to the account data source.
      this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponentParam);
      this.getOnboardingDataSourceProvider = new GetOnboardingDataSourceProvider(onboardingDataComponentParam);
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponentParam);
      // Cached; combines the account API data source, the onboarding data source and repository,
      // and the home repository from initialize.
      this.provideFirstTransferOutDataSourceProvider = DoubleCheck.provider(DomainHomeModule_ProvideFirstTransferOutDataSourceFactory.create(getRalvorioAccountApiDataSourceProvider, getOnboardingDataSourceProvider, getHomeRepositoryProvider, getOnboardingRepositoryProvider));
      // Constructed directly and not wrapped in DoubleCheck, so this component adds no caching to
      // the account API; its only consumer here is the account data source.
      this.providesRalvorioAccountApiProvider = new RalvorioAccountModule_ProvidesRalvorioAccountApiFactory(NetworkModule_ProvideRalvorioAccountUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // Takes nine providers: four from initialize (both mappers, the home repository and the
      // payroll use case) and five from this method. Cached, so the first
      // getRalvorioAccountDataSource() call builds it and every later call returns that same
      // object.
      this.provideRalvorioAccountDataSourceProvider = DoubleCheck.provider(DomainHomeModule_ProvideRalvorioAccountDataSourceFactory.create(provideRalvorioAccountMapperProvider, provideFirstTransferOutMapperProvider, getHomeRepositoryProvider, getHomeStringsMapUseCaseImplProvider, getRalvorioAccountApiDataSourceProvider, provideFirstTransferOutDataSourceProvider, provideHomeCoroutineScopeProvider, providesRalvorioAccountApiProvider, isActiveRalvoRioPayrollUseCaseProvider));
      // No inputs; cached, so getCheckJobChangeFeatureVariantUseCase returns one instance per
      // component.
      this.provideCheckJobChangeExperimentTriggerUseCaseProvider = DoubleCheck.provider(DomainHomeModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory.create());
      this.getFunnelCashoutStateResolutionConfigVarsProvider = new GetFunnelCashoutStateResolutionConfigVarsProvider(libConfigVarsComponentParam);
      // Shares the app-event, home and onboarding repository wrappers with earlier entries and
      // adds the config-vars wrapper assigned on the line above; cached once per component.
      this.provideResolveFunnelCashoutStateUseCaseProvider = DoubleCheck.provider(DomainHomeModule_ProvideResolveFunnelCashoutStateUseCaseFactory.create(getAppEventRepoProvider, getHomeRepositoryProvider, getOnboardingRepositoryProvider, getFunnelCashoutStateResolutionConfigVarsProvider));
    }

    /**
     * Delegates to shouldShowUnifiedPayRouterUseCaseImpl, so each call gets a new use case rather
     * than a cached one.
     */
    @Override
    public ShouldShowUnifiedPayRouterUseCase getShouldShowUnifiedPayRouterUseCase() {
      return shouldShowUnifiedPayRouterUseCaseImpl();
    }

    /**
     * The cast is needed because the field is a raw Provider; every call returns the same cached
     * instance.
     */
    @Override
    public CheckJobChangeFeatureVariantUseCase getCheckJobChangeFeatureVariantUseCase() {
      return (CheckJobChangeFeatureVariantUseCase) provideCheckJobChangeExperimentTriggerUseCaseProvider.get();
    }

    /**
     * A fresh instance on every call with no dependencies; the four other no-argument Neobank
     * getters below follow the same pattern.
     */
    @Override
    public IsNeobankCashOutUnlockedEligibleUseCase isNeobankCashOutUnlockedEligibleUseCase() {
      return new IsNeobankCashOutUnlockedEligibleUseCaseImpl();
    }

    @Override
    public IsNeobankDDUpgradeEligibleUseCase isNeobankDDUpgradeEligibleUseCase() {
      return new IsNeobankDDUpgradeEligibleUseCaseImpl();
    }

    /**
     * Unlike its no-argument siblings, this use case has dependencies and is assembled on each
     * call by the public helper further down.
     */
    @Override
    public IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase(
        ) {
      return isNeobankDDUpgradeExperimentEnabledUseCaseImpl();
    }

    @Override
    public IsNeobankDepositBelowThresholdEligibleUseCase isNeobankDepositBelowThresholdEligibleUseCase(
        ) {
      return new IsNeobankDepositBelowThresholdEligibleUseCaseImpl();
    }

    @Override
    public IsNeobankDDReconnectEligibleUseCase isNeobankDDReconnectEligibleUseCase() {
      return new IsNeobankDDReconnectEligibleUseCaseImpl();
    }

    @Override
    public IsNeobankResumeCashOutSetupEligibleUseCase isNeobankResumeCashOutSetupEligibleUseCase() {
      return new IsNeobankResumeCashOutSetupEligibleUseCaseImpl();
    }

    /**
     * Returns the same cached data source on every call; the cast covers the raw provider type.
     */
    @Override
    public RalvorioAccountDataSource getRalvorioAccountDataSource() {
      return (RalvorioAccountDataSource) provideRalvorioAccountDataSourceProvider.get();
    }

    /**
     * Returns the same cached funnel cashout state use case on every call.
     */
    @Override
    public ResolveFunnelCashoutStateUseCase getResolveFunnelCashoutStateUseCase() {
      return (ResolveFunnelCashoutStateUseCase) provideResolveFunnelCashoutStateUseCaseProvider.get();
    }

    /**
     * Assembles a new SaveReferralDataUseCase on each call from five component getters and the
     * clock. Each component value is null-checked, so a null from any of them throws a
     * NullPointerException before construction. Only the coroutine scope is shared: two calls give
     * two use cases running on one scope.
     */
    @Override
    public SaveReferralDataUseCase getSaveReferralDataUseCase() {
      ReferralGrantRepository referralGrantRepository = referralsDataComponent.getReferralGrantRepository();
      Preconditions.checkNotNullFromComponent(referralGrantRepository);
      ReferralSharedPrefs referralSharedPrefs = referralsDataComponent.getReferralSharedPrefs();
      Preconditions.checkNotNullFromComponent(referralSharedPrefs);
      // The clock comes from a static module call and, unlike the component values, is passed on
      // without a null check.
      ClockProvider clockProvider = DomainHomeModule_ProvideClockProviderFactory.provideClockProvider();
      ReferralConfigVars referralConfigVars = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(referralConfigVars);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      // Arguments are positional and have to match the module method's parameter order; the cast
      // is needed because the scope provider field is raw.
      return DomainHomeModule_ProvideSaveReferralDataUseCaseFactory.provideSaveReferralDataUseCase(referralGrantRepository, referralSharedPrefs, clockProvider, referralConfigVars, productRepository, homeRepository, (CoroutineScope) provideHomeCoroutineScopeProvider.get());
    }

    /**
     * Builds a new instance per call from the experimentation repository, the shared-prefs
     * repository and the Neobank DD upgrade config vars. The two component values are
     * null-checked; the shared-prefs repository comes from a static module call and is passed as
     * returned.
     */
    public IsNeobankDDUpgradeExperimentEnabledUseCaseImpl isNeobankDDUpgradeExperimentEnabledUseCaseImpl(
        ) {
      ExperimentationServiceRepository experimentationServiceRepository = libExperimentationServiceComponent.getExperimentationServiceRepository();
      Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
      SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
      NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
      return new IsNeobankDDUpgradeExperimentEnabledUseCaseImpl(experimentationServiceRepository, sharedPrefsRepository, neobankDDUpgradeConfigVars);
    }

    /**
     * Builds a new use case per call from the unified pay router config vars, the home repository
     * and the payroll use case. A null from any of the three component getters throws before the
     * use case is created.
     */
    public ShouldShowUnifiedPayRouterUseCaseImpl shouldShowUnifiedPayRouterUseCaseImpl() {
      UnifiedPayRouterConfigVars unifiedPayRouterConfigVars = libConfigVarsComponent.getUnifiedPayRouterConfigVars();
      Preconditions.checkNotNullFromComponent(unifiedPayRouterConfigVars);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      // All three inputs are fetched on every call. The home repository and payroll use case come
      // straight from the components, not through getHomeRepositoryProvider or
      // isActiveRalvoRioPayrollUseCaseProvider.
      IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
      Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
      return new ShouldShowUnifiedPayRouterUseCaseImpl(unifiedPayRouterConfigVars, homeRepository, activeRalvoRioPayrollUseCase);
    }

    /**
     * Each wrapper class below adapts one component getter to the Provider interface. It holds the
     * component and calls the getter on every get(), so it caches nothing and returns whatever the
     * component gives at that moment. This one throws a NullPointerException if the Context is
     * null.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Unlike most wrappers here, returns the component's value without a null check, so a null
     * would pass straight to consumers such as the alert-card override and the account mapper.
     */
    public static final class GetHomeStringConfigVarsProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeStringConfigVarsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStringConfigVars get() {
        return homeDataComponent.getHomeStringConfigVars();
      }
    }

    /**
     * Null-checked on each get(); consumed by both job-change overrides.
     */
    public static final class GetJobChangeConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetJobChangeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public JobChangeConfigVars get() {
        JobChangeConfigVars jobChangeConfigVars = libConfigVarsComponent.getJobChangeConfigVars();
        Preconditions.checkNotNullFromComponent(jobChangeConfigVars);
        return jobChangeConfigVars;
      }
    }

    /**
     * Passed only to the alert-card override entry.
     */
    public static final class GetMaxBoostConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMaxBoostConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MaxBoostConfigVars get() {
        MaxBoostConfigVars maxBoostConfigVars = libConfigVarsComponent.getMaxBoostConfigVars();
        Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
        return maxBoostConfigVars;
      }
    }

    /**
     * Read by both the alert-card override and the first-transfer-out mapper.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
        return cashOutLinkConfigVars;
      }
    }

    /**
     * Shared by four consumers set up in initialize, each getting the component's current value on
     * every get().
     */
    public static final class GetWelcomeBackConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetWelcomeBackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public WelcomeBackConfigVars get() {
        WelcomeBackConfigVars welcomeBackConfigVars = libConfigVarsComponent.getWelcomeBackConfigVars();
        Preconditions.checkNotNullFromComponent(welcomeBackConfigVars);
        return welcomeBackConfigVars;
      }
    }

    /**
     * Feeds both the alert-card override and the first-transfer-out mapper.
     */
    public static final class GetFirstCashoutConfigVarsProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetFirstCashoutConfigVarsProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public FirstCashoutConfigVars get() {
        FirstCashoutConfigVars firstCashoutConfigVars = onboardingDataComponent.getFirstCashoutConfigVars();
        Preconditions.checkNotNullFromComponent(firstCashoutConfigVars);
        return firstCashoutConfigVars;
      }
    }

    /**
     * Home state shared prefs, passed only to the account mapper.
     */
    public static final class GetHomeSharedPrefsProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        HomeStateSharedPrefs homeStateSharedPrefs = homeDataComponent.getHomeStateSharedPrefs();
        Preconditions.checkNotNullFromComponent(homeStateSharedPrefs);
        return homeStateSharedPrefs;
      }
    }

    /**
     * Union Plus config vars, passed only to the account mapper.
     */
    public static final class GetUnionPlusConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetUnionPlusConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public UnionPlusConfigVars get() {
        UnionPlusConfigVars unionPlusConfigVars = libConfigVarsComponent.getUnionPlusConfigVars();
        Preconditions.checkNotNullFromComponent(unionPlusConfigVars);
        return unionPlusConfigVars;
      }
    }

    /**
     * Consumed only through the bash hero tile factory.
     */
    public static final class GetBashHeroCardEntryPointConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBashHeroCardEntryPointConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public BashHeroCardEntryPointConfigVars get() {
        BashHeroCardEntryPointConfigVars bashHeroCardEntryPointConfigVars = libConfigVarsComponent.getBashHeroCardEntryPointConfigVars();
        Preconditions.checkNotNullFromComponent(bashHeroCardEntryPointConfigVars);
        return bashHeroCardEntryPointConfigVars;
      }
    }

    /**
     * Used only by the first-transfer-out mapper.
     */
    public static final class GetCashOutPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
        return cashOutPayrollConfig;
      }
    }

    /**
     * The most widely shared wrapper: passed to the first-transfer-out data source, the account
     * data source and the funnel cashout state use case. getSaveReferralDataUseCase and
     * shouldShowUnifiedPayRouterUseCaseImpl do not use it and read the component directly.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }
    }

    /**
     * The second wrapper without a null check; its value goes to the strings map use case.
     */
    public static final class GetHomeStringsRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeStringsRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStringsRepository get() {
        return homeDataComponent.getHomeStringsRepository();
      }
    }

    /**
     * Null-checked on each get(); passed to the strings map use case and the account data source.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }

    /**
     * Among the providers, only the strings map use case takes this; getSaveReferralDataUseCase
     * reads the product repository from the component directly.
     */
    public static final class GetProductRepositoryProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }

    /**
     * Shared by the strings map use case and the funnel cashout state use case.
     */
    public static final class GetAppEventRepoProvider implements Provider {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * Passed to both the first-transfer-out data source and the account data source.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource ralvorioAccountApiDataSource = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource);
        return ralvorioAccountApiDataSource;
      }
    }

    /**
     * Used only by the first-transfer-out data source.
     */
    public static final class GetOnboardingDataSourceProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingDataSourceProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public OnboardingDataSource get() {
        OnboardingDataSource onboardingDataSource = onboardingDataComponent.getOnboardingDataSource();
        Preconditions.checkNotNullFromComponent(onboardingDataSource);
        return onboardingDataSource;
      }
    }

    /**
     * Shared by the first-transfer-out data source and the funnel cashout state use case.
     */
    public static final class GetOnboardingRepositoryProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public OnboardRepository get() {
        OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
        Preconditions.checkNotNullFromComponent(onboardingRepository);
        return onboardingRepository;
      }
    }

    /**
     * Read only by the funnel cashout state use case; like the other config-var wrappers, it
     * fetches and null-checks the value on every get().
     */
    public static final class GetFunnelCashoutStateResolutionConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetFunnelCashoutStateResolutionConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public FunnelCashoutStateResolutionConfigVars get() {
        FunnelCashoutStateResolutionConfigVars funnelCashoutStateResolutionConfigVars = libConfigVarsComponent.getFunnelCashoutStateResolutionConfigVars();
        Preconditions.checkNotNullFromComponent(funnelCashoutStateResolutionConfigVars);
        return funnelCashoutStateResolutionConfigVars;
      }
    }
  }
}
