/*
 * Assembles the referral feature's objects out of six parent components using Dagger's runtime
 * helpers. A caller gets a Builder, hands it each parent component and calls build, which rejects
 * any parent left unset and then constructs LibReferralsComponentImpl. The impl keeps five parents
 * as fields. Each accessor pulls repositories and config vars from them, null-checks every value,
 * and passes them to constructors or static module methods. The clock, the incentivized campaign
 * data model and the invite-sent handler sit behind DoubleCheck, so each is built once per
 * component and shared. The other accessors assemble their result again on every call rather than
 * caching it here.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.ReferralLinkConfigVars;
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.ContactsChangeRepository;
import com.ralvorio.data.referrals.repo.ContactsSyncMarkerRepository;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeRepository;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralReminderRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.deeplink.ui.generators.LinkGenerator;
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig;
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactoryImpl;
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator;
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver;
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver;
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars;
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler;
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandlerImpl_Factory;
import com.ralvorio.lib.referrals.usecase.B2BPromoTemplateFactory;
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase;
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards;
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewardsUseCase;
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards;
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewardsUseCase;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCaseImpl;
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase;
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCaseImpl;
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandler;
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandlerImpl;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCaseImpl;
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase;
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCaseImpl;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Has no instances of its own: the private constructor leaves builder() and the nested classes as
 * the only way in.
 */
public final class DaggerLibReferralsComponent {

  private DaggerLibReferralsComponent() {}

  /**
   * Hands out a new Builder on each call, so separate callers never share half-filled builder
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All six fields start null and are filled only by their setters. build refuses to continue
     * while any of them is still null.
     */
    private CoreComponent coreComponent;

    private DeepLinkComponent deepLinkComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private ProductDataComponent productDataComponent;

    private ReferralsDataComponent referralsDataComponent;

    private Builder() {}

    /**
     * Checks the parents in a fixed order and stops at the first one missing. For example, if only
     * the home and product components were never set, the first four checks pass and the fifth
     * throws IllegalStateException naming HomeDataComponent, so ProductDataComponent is never
     * reported. A builder can call build more than once, and each call creates a separate
     * component with its own cached singletons.
     */
    public LibReferralsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(referralsDataComponent, ReferralsDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      // Arguments follow the impl constructor's parameter order, which differs from the order the
      // fields are declared in. Swapping two of the same type is impossible here, but reordering
      // the parameters must be matched at this call.
      return new LibReferralsComponentImpl(coreComponent, deepLinkComponent, referralsDataComponent,
          libConfigVarsComponent, homeDataComponent, productDataComponent);
    }

    /**
     * Calling getClass on a null argument throws NullPointerException at once, so a null is
     * rejected when it is set rather than later in build. Setting the same parent twice keeps the
     * last value. Returning this allows chaining. The five setters below follow the same pattern.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      deepLinkComponent.getClass();
      this.deepLinkComponent = deepLinkComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }

    public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
      referralsDataComponent.getClass();
      this.referralsDataComponent = referralsDataComponent;
      return this;
    }
  }

  /**
   * Serves every LibReferralsComponent accessor from the parents captured at construction. Only
   * the three DoubleCheck providers hold state that persists across calls.
   */
  public static final class LibReferralsComponentImpl implements LibReferralsComponent {
    private final LibReferralsComponentImpl libReferralsComponentImpl = this;

    /**
     * Raw Provider fields: get() returns Object, which is why reads below cast the result and
     * initialize carries an unchecked-warning suppression. They are assigned only in initialize.
     */
    Provider getInboundReferralRepositoryProvider;

    Provider getReferralConfigVarsProvider;

    Provider getReferralSharedPrefsProvider;

    Provider provideClockProvider;

    Provider getHomeRepositoryProvider;

    Provider providesCoroutineScopeProvider;

    Provider getAbExperimentUserAttributesSharedPrefsProvider;

    Provider provideOptimizelyConfigSourceProvider;

    Provider provideIncentivizedCampaignDataModelProvider;

    Provider bindReferralInviteSentEventHandlerProvider;

    /**
     * Kept so that accessors can reach the parents after construction. CoreComponent is not
     * stored, because only initialize needs it, and only to build the A/B-experiment prefs
     * adapter.
     */
    private final ReferralsDataComponent referralsDataComponent;

    private final ProductDataComponent productDataComponent;

    private final HomeDataComponent homeDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final DeepLinkComponent deepLinkComponent;

    /**
     * Assigns the parent fields and then runs initialize. Both finish before the constructor
     * returns, so any accessor call sees every field and provider set.
     */
    public LibReferralsComponentImpl(CoreComponent coreComponentParam,
        DeepLinkComponent deepLinkComponentParam,
        ReferralsDataComponent referralsDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam,
        ProductDataComponent productDataComponentParam) {

      this.referralsDataComponent = referralsDataComponentParam;
      this.productDataComponent = productDataComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.deepLinkComponent = deepLinkComponentParam;
      // initialize reads its parameters rather than the fields, so it does not depend on the
      // assignments above. Accessors, however, read the fields.
      initialize(coreComponentParam, deepLinkComponentParam, referralsDataComponentParam,
          libConfigVarsComponentParam, homeDataComponentParam, productDataComponentParam);

    }

    /**
     * Order of the assignments matters. Each factory's create receives the current provider
     * references by value, so a provider passed as an argument must already be assigned, or null
     * would be captured. For example, the campaign model factory takes seven providers from this
     * component, and every one of them is assigned on an earlier line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam) {

      // These adapters defer the parent lookup until get() is called, so nothing is fetched from
      // the parents while the component is being built.
      this.getInboundReferralRepositoryProvider = new GetInboundReferralRepositoryProvider(referralsDataComponentParam);
      this.getReferralConfigVarsProvider = new GetReferralConfigVarsProvider(libConfigVarsComponentParam);
      this.getReferralSharedPrefsProvider = new GetReferralSharedPrefsProvider(referralsDataComponentParam);
      // DoubleCheck memoizes: the first get runs the factory and later gets return that same
      // ClockProvider. As a result, the campaign model and the pending referee rewards use case
      // share one clock.
      this.provideClockProvider = DoubleCheck.provider(LibReferralsModule_ProvideClockProviderFactory.create());
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      // The scope factory is fed the default dispatcher from the static dispatcher module. It is
      // not wrapped in DoubleCheck, so any reuse of a scope depends on that factory.
      this.providesCoroutineScopeProvider = LibReferralsModule_ProvidesCoroutineScopeFactory.create(DispatcherModule_ProvideDefaultDispatcherFactory.create());
      this.getAbExperimentUserAttributesSharedPrefsProvider = new GetAbExperimentUserAttributesSharedPrefsProvider(coreComponentParam);
      // Combines three static core module factories with the A/B-experiment prefs adapter. That
      // adapter is the only route through which the CoreComponent instance itself is consulted.
      this.provideOptimizelyConfigSourceProvider = LibReferralsModule_ProvideOptimizelyConfigSourceFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), CoreModule_ProvideDeviceInfoSourceFactory.create(), getAbExperimentUserAttributesSharedPrefsProvider);
      // Built from nine inputs, lazily, on the first get from getIncentivizedCampaignDataModel,
      // getReferralHomescreenIconConfigVars or referralIncentiveSavingsUseCaseImpl. From then on
      // all three receive the same instance, so state held in the model is shared between them.
      this.provideIncentivizedCampaignDataModelProvider = DoubleCheck.provider(LibReferralsModule_ProvideIncentivizedCampaignDataModelFactory.create(getInboundReferralRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create(), getReferralConfigVarsProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getReferralSharedPrefsProvider, provideClockProvider, getHomeRepositoryProvider, providesCoroutineScopeProvider, provideOptimizelyConfigSourceProvider));
      // The handler factory takes no inputs. DoubleCheck makes every
      // getReferralInviteSentEventHandler call return the one instance.
      this.bindReferralInviteSentEventHandlerProvider = DoubleCheck.provider(ReferralInviteSentEventHandlerImpl_Factory.create());
    }

    /**
     * Field injection: writes straight into two fields of a receiver in another package, which
     * requires those fields to be public. Each value is null-checked before it is written. If the
     * second lookup fails, the first field has already been set.
     */
    private ShareSheetBroadcastReceiver injectShareSheetBroadcastReceiver(
        ShareSheetBroadcastReceiver instance) {
      ReferralConfigVars builderMessage = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage);
      instance.referralConfigVars = builderMessage;
      ReferralSharedPrefs builderMessage2 = referralsDataComponent.getReferralSharedPrefs();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      instance.referralPrefs = builderMessage2;
      return instance;
    }

    /**
     * Fills an already constructed receiver rather than creating one. Calling it twice on the same
     * receiver just overwrites both fields.
     */
    @Override
    public void inject(ShareSheetBroadcastReceiver receiver) {
      injectShareSheetBroadcastReceiver(receiver);
    }

    @Override
    public ReferralShareFactory getReferralShareFactory() {
      return referralShareFactoryImpl();
    }

    @Override
    public ReferralSilentPushReceiver getSilentPushReceiver() {
      // The logger comes from the static platform module, not from a parent component, so only the
      // reminder repository gets the from-component null check.
      LoggerManager builderMessage = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      ReferralReminderRepository builderMessage2 = referralsDataComponent.getReferralReminderRepository();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      return LibReferralsModule_ProvideReferralSilentPushReceiverFactory.provideReferralSilentPushReceiver(builderMessage, builderMessage2);
    }

    @Override
    public IncentivizedCampaignDataModel getIncentivizedCampaignDataModel(
        ) {
      // The cast is needed because the provider field is raw. Every call returns the same memoized
      // model.
      return (IncentivizedCampaignDataModel) provideIncentivizedCampaignDataModelProvider.get();
    }

    @Override
    public B2bPromoUseCase getB2bPromoUseCase() {
      // Gathers six dependencies, two of them built by helpers on the spot. Because the template
      // factory fetches ReferralSharedPrefs itself, one call looks up ReferralSharedPrefs twice
      // and ReferralConfigVars once. Any null from a parent throws before the use case is created.
      SharedPrefsRepository builderMessage = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
      ReferralShareFactoryImpl builderMessage2 = referralShareFactoryImpl();
      ReferralSharedPrefs builderMessage3 = referralsDataComponent.getReferralSharedPrefs();
      Preconditions.checkNotNullFromComponent(builderMessage3);
      B2BPromoTemplateFactory builderMessage4 = b2BPromoTemplateFactory();
      ReferralConfigVars builderMessage5 = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage5);
      LoggerManager builderMessage6 = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return LibReferralsModule_ProvideB2BPromoUseCaseFactory.provideB2BPromoUseCase(builderMessage, builderMessage2, builderMessage3, builderMessage4, builderMessage5, builderMessage6);
    }

    @Override
    public GetEligiblePromoDataUseCase getGetEligiblePromoDataUseCase(
        ) {
      // User model prefs and the logger come from static module methods. Only the template config
      // vars come from a parent component and get null-checked.
      UserModelPrefs builderMessage = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      B2BPromoTemplateConfigVars builderMessage2 = libConfigVarsComponent.getB2BPromoTemplateConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      LoggerManager builderMessage3 = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return LibReferralsModule_ProvideGetEligiblePromoDataUseCaseFactory.provideGetEligiblePromoDataUseCase(builderMessage, builderMessage2, builderMessage3);
    }

    @Override
    public ReferralHomescreenIconConfigVars getReferralHomescreenIconConfigVars(
        ) {
      // A new wrapper is created on each call, but it wraps the single cached campaign model
      // together with a freshly fetched ReferralConfigVars.
      IncentivizedCampaignDataModel builderMessage = (IncentivizedCampaignDataModel) provideIncentivizedCampaignDataModelProvider.get();
      ReferralConfigVars builderMessage2 = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      return new ReferralHomescreenIconConfigVars(builderMessage, builderMessage2);
    }

    @Override
    public ReferralInviteSentEventHandler getReferralInviteSentEventHandler(
        ) {
      // Returns the one handler built on the first request, cast from the raw provider.
      return (ReferralInviteSentEventHandler) bindReferralInviteSentEventHandlerProvider.get();
    }

    @Override
    public ShouldShowReferralEntryPointUseCase getShouldShowReferralEntryPointUseCase(
        ) {
      // Not cached: each call fetches the product and home repositories and the referral config
      // vars again.
      return shouldShowReferralEntryPointUseCaseImpl();
    }

    @Override
    public ReferralIncentiveSavingsUseCase getReferralIncentiveSavingsUseCase() {
      // Not cached: each call rebuilds the savings use case and its nested entry-point use case.
      return referralIncentiveSavingsUseCaseImpl();
    }

    /**
     * Used both by getB2bPromoUseCase and as a standalone builder. A fresh factory is constructed
     * on each call from template config vars, user model prefs and referral shared prefs.
     */
    public B2BPromoTemplateFactory b2BPromoTemplateFactory() {
      B2BPromoTemplateConfigVars builderMessage = libConfigVarsComponent.getB2BPromoTemplateConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage);
      UserModelPrefs builderMessage2 = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      ReferralSharedPrefs builderMessage3 = referralsDataComponent.getReferralSharedPrefs();
      Preconditions.checkNotNullFromComponent(builderMessage3);
      return new B2BPromoTemplateFactory(builderMessage, builderMessage2, builderMessage3);
    }

    /**
     * Needs two link generators from the deep-link component, the referral deep-link generator
     * built from the referral code repository, and two link-related config vars. Each parent value
     * is null-checked in turn before the constructor runs.
     */
    public ReferralShareFactoryImpl referralShareFactoryImpl() {
      LinkGenerator<AdjustLinkConfig> builderMessage = deepLinkComponent.getAdjustLinkGenerator();
      Preconditions.checkNotNullFromComponent(builderMessage);
      RalvorioReferralDeepLinkGenerator builderMessage2 = ralvorioReferralDeepLinkGenerator();
      LinkGenerator<ShortLinkConfig> builderMessage3 = deepLinkComponent.getShortLinkGenerator();
      Preconditions.checkNotNullFromComponent(builderMessage3);
      ReferralLinkConfigVars builderMessage4 = libConfigVarsComponent.getReferralLinkConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage4);
      ReferralWebDeepLinkConfigVars builderMessage5 = libConfigVarsComponent.getReferralWebDeepLinkConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage5);
      return new ReferralShareFactoryImpl(builderMessage, builderMessage2, builderMessage3, builderMessage4, builderMessage5);
    }

    /**
     * Built through a static module method whose only input is the referral code repository,
     * fetched anew on each call.
     */
    public RalvorioReferralDeepLinkGenerator ralvorioReferralDeepLinkGenerator() {
      ReferralCodeRepository builderMessage = referralsDataComponent.getReferralCodeRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      return LibReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory.provideRalvorioReferralDeepLinkGenerator(builderMessage);
    }

    @Override
    public ReferralSignupCompleteHandler getReferralSignupCompleteHandler() {
      // Each call builds a new handler from five freshly fetched dependencies.
      return referralSignupCompleteHandlerImpl();
    }

    @Override
    public CalculatePendingRefereeRewards getCalculatePendingRefereeRewards(
        ) {
      return calculatePendingRefereeRewardsUseCase();
    }

    @Override
    public CalculatePendingReferrerRewards getCalculatePendingReferrerRewards(
        ) {
      return calculatePendingReferrerRewardsUseCase();
    }

    /**
     * Also nested inside referralIncentiveSavingsUseCaseImpl. A change to its inputs therefore
     * affects both accessors.
     */
    public ShouldShowReferralEntryPointUseCaseImpl shouldShowReferralEntryPointUseCaseImpl() {
      ProductRepository builderMessage = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      HomeRepository builderMessage2 = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      ReferralConfigVars builderMessage3 = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage3);
      return new ShouldShowReferralEntryPointUseCaseImpl(builderMessage, builderMessage2, builderMessage3);
    }

    /**
     * Draws on three sources: the referrals data component for the code repository, inbound
     * repository and shared prefs; the deep-link component for its repository; and the static
     * platform module for the logger.
     */
    public ReferralSignupCompleteHandlerImpl referralSignupCompleteHandlerImpl() {
      ReferralCodeRepository builderMessage = referralsDataComponent.getReferralCodeRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      InboundReferralRepository builderMessage2 = referralsDataComponent.getInboundReferralRepository();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      DeepLinkRepository builderMessage3 = deepLinkComponent.getDeepLinkRepository();
      Preconditions.checkNotNullFromComponent(builderMessage3);
      ReferralSharedPrefs builderMessage4 = referralsDataComponent.getReferralSharedPrefs();
      Preconditions.checkNotNullFromComponent(builderMessage4);
      LoggerManager builderMessage5 = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return new ReferralSignupCompleteHandlerImpl(builderMessage, builderMessage2, builderMessage3, builderMessage4, builderMessage5);
    }

    /**
     * Pairs a freshly fetched HomeRepository with the memoized clock. Every instance therefore
     * reads time from the same ClockProvider.
     */
    public CalculatePendingRefereeRewardsUseCase calculatePendingRefereeRewardsUseCase() {
      HomeRepository builderMessage = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      ClockProvider builderMessage2 = (ClockProvider) this.provideClockProvider.get();
      return new CalculatePendingRefereeRewardsUseCase(builderMessage, builderMessage2);
    }

    /**
     * Depends only on the outbound referrals repository, so it is the cheapest of the reward use
     * cases to build.
     */
    public CalculatePendingReferrerRewardsUseCase calculatePendingReferrerRewardsUseCase() {
      OutboundReferralsRepository builderMessage = referralsDataComponent.getOutboundReferralsRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      return new CalculatePendingReferrerRewardsUseCase(builderMessage);
    }

    /**
     * Combines the two contacts repositories with the referral config vars. It is rebuilt on every
     * getShouldSyncContactsUseCase call.
     */
    public ShouldSyncContactsUseCaseImpl shouldSyncContactsUseCaseImpl() {
      ContactsChangeRepository builderMessage = referralsDataComponent.getContactsChangeRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      ContactsSyncMarkerRepository builderMessage2 = referralsDataComponent.getContactsSyncMarkerRepository();
      Preconditions.checkNotNullFromComponent(builderMessage2);
      ReferralConfigVars builderMessage3 = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage3);
      return new ShouldSyncContactsUseCaseImpl(builderMessage, builderMessage2, builderMessage3);
    }

    @Override
    public ShouldSyncContactsUseCase getShouldSyncContactsUseCase() {
      return shouldSyncContactsUseCaseImpl();
    }

    /**
     * Seven dependencies, including a newly built entry-point use case. As a result, one call
     * fetches ProductRepository twice and ReferralConfigVars twice: once each inside
     * shouldShowReferralEntryPointUseCaseImpl and once each here.
     */
    public ReferralIncentiveSavingsUseCaseImpl referralIncentiveSavingsUseCaseImpl() {
      ReferralGrantRepository builderMessage = referralsDataComponent.getReferralGrantRepository();
      Preconditions.checkNotNullFromComponent(builderMessage);
      TrackingManager builderMessage2 = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      // This is the shared campaign model: if it has not been requested yet, this get triggers its
      // nine-input construction.
      IncentivizedCampaignDataModel builderMessage3 = (IncentivizedCampaignDataModel) provideIncentivizedCampaignDataModelProvider.get();
      ReferralSharedPrefs builderMessage4 = referralsDataComponent.getReferralSharedPrefs();
      Preconditions.checkNotNullFromComponent(builderMessage4);
      ShouldShowReferralEntryPointUseCaseImpl builderMessage5 = shouldShowReferralEntryPointUseCaseImpl();
      ReferralConfigVars builderMessage6 = libConfigVarsComponent.getReferralConfigVars();
      Preconditions.checkNotNullFromComponent(builderMessage6);
      ProductRepository builderMessage7 = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(builderMessage7);
      return new ReferralIncentiveSavingsUseCaseImpl(builderMessage, builderMessage2, builderMessage3, builderMessage4, builderMessage5, builderMessage6, builderMessage7);
    }

    @Override
    public IsPendingReferredRewardExistUseCase isPendingReferralRewardExistUseCase() {
      // Has no injected dependencies, and a new instance is returned on each call.
      return new IsPendingReferredRewardExistUseCaseImpl();
    }

    /**
     * Adapts one parent getter to the Provider interface. It calls the parent on every get(), with
     * no caching, and throws NullPointerException if the parent returns null. The three adapter
     * classes below do the same for their own parent getter.
     */
    public static final class GetInboundReferralRepositoryProvider implements Provider {
      private final ReferralsDataComponent referralsDataComponent;

      public GetInboundReferralRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public InboundReferralRepository get() {
        InboundReferralRepository builderMessage = this.referralsDataComponent.getInboundReferralRepository();
        Preconditions.checkNotNullFromComponent(builderMessage);
        return builderMessage;
      }
    }

    public static final class GetReferralConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetReferralConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ReferralConfigVars get() {
        ReferralConfigVars builderMessage = this.libConfigVarsComponent.getReferralConfigVars();
        Preconditions.checkNotNullFromComponent(builderMessage);
        return builderMessage;
      }
    }

    public static final class GetReferralSharedPrefsProvider implements Provider {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralSharedPrefsProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public ReferralSharedPrefs get() {
        ReferralSharedPrefs builderMessage = this.referralsDataComponent.getReferralSharedPrefs();
        Preconditions.checkNotNullFromComponent(builderMessage);
        return builderMessage;
      }
    }

    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository builderMessage = this.homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(builderMessage);
        return builderMessage;
      }
    }

    /**
     * Wraps the CoreComponent so that the config-source factory can read A/B-experiment user
     * attributes lazily, on each get.
     */
    public static final class GetAbExperimentUserAttributesSharedPrefsProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetAbExperimentUserAttributesSharedPrefsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ABExperimentUserAttributesSharedPrefs get() {
        ABExperimentUserAttributesSharedPrefs builderMessage = this.coreComponent.getAbExperimentUserAttributesSharedPrefs();
        Preconditions.checkNotNullFromComponent(builderMessage);
        return builderMessage;
      }
    }
  }
}
