/*
 * Builds the cash-out feature's use cases, data models and config objects as a Dagger component,
 * using nine upstream components supplied through a builder. The Builder collects those components
 * and build() checks that every one is present. It then passes them to CashOutComponentImpl, which
 * keeps in fields the five that its accessors read. Each accessor assembles its result when
 * called: it pulls config vars and repositories from the stored components, null-checks each
 * pulled value, adds results from static module factory methods, and constructs the object with
 * new. The component itself caches nothing, so repeated calls return distinct wrapper objects.
 * Private helper-style public methods hold wiring that several accessors share, and some accessors
 * simply delegate to them.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCase;
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl;
import com.ralvorio.cashout.cashout.usecase.ShouldHandlePendingTransferOutDeeplinkUseCase;
import com.ralvorio.cashout.cashout.usecase.ShouldShowCoolOffModalAfterCashoutUseCase;
import com.ralvorio.cashout.cashout.usecase.ShouldSkipAttributionForSocialSecurityUseCase;
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase;
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialEnabledUseCase;
import com.ralvorio.cashout.nesttipdial.usecase.IsUserInRestrictedStateForNestTipDialUseCase;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVarsImpl;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2EnabledUseCase;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl;
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3DataModel;
import com.ralvorio.cashout.redesign.FullscreenExitDialogAnalytics;
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase;
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCaseImpl;
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase;
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCaseImpl;
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase;
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCaseImpl;
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase;
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCaseImpl;
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase;
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCaseImpl;
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCase;
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCaseImpl;
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCase;
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl;
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase;
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl;
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl;
import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars;
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;
import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideEspControllerFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.utils.EspressoController;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepositoryImpl;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;
import com.ralvorio.tools.di.ToolsModule_ProvideAdjustDataModelFactory;
import dagger.internal.Preconditions;

/**
 * Has no fields and a private constructor, so it cannot be instantiated and builder() is the only
 * way in.
 */
public final class DaggerCashOutComponent {
  private DaggerCashOutComponent() {
  }

  public static Builder builder() {
    // The 0 is ignored: the int constructor only delegates to the private no-arg one, so every
    // component field of the new Builder starts as null.
    return new Builder(0);
  }

  /**
   * Setters can be called in any order and each returns this for chaining. A second call to the
   * same setter replaces the earlier component, and nothing is read until build().
   */
  public static final class Builder {
    /**
     * Each of these nine fields stays null until its setter runs, and build() refuses to continue
     * while any of them is still null.
     */
    private LibConfigVarsComponent libConfigVarsComponent;

    private CashoutDataComponent cashoutDataComponent;

    private HomeDataComponent homeDataComponent;

    private BashDataComponent bashDataComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    private DomainHomeComponent domainHomeComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private ProductDataComponent productDataComponent;

    /**
     * Public entry used by builder(); the int argument carries no meaning and is discarded.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder bashDataComponent(BashDataComponent bashDataComponent) {
      // getClass() dereferences the argument, so passing null throws NullPointerException
      // immediately at this setter instead of surfacing later in build(); every setter below uses
      // the same idiom.
      bashDataComponent.getClass();
      this.bashDataComponent = bashDataComponent;
      return this;
    }

    /**
     * Checks the nine fields in a fixed order, and Dagger's checkBuilderRequirement throws
     * IllegalStateException naming the first unset component class. A partly configured builder
     * therefore never yields a component. build() does not clear the fields, so calling it twice
     * gives two separate components backed by the same upstream instances.
     */
    public CashOutComponent build() {
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      return new CashOutComponentImpl(libConfigVarsComponent, cashoutDataComponent, homeDataComponent, bashDataComponent, lightningSpeedDataComponent, libExperimentationServiceComponent, domainHomeComponent, ralvoRioPayrollDataComponent, productDataComponent);
    }

    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      cashoutDataComponent.getClass();
      this.cashoutDataComponent = cashoutDataComponent;
      return this;
    }

    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      domainHomeComponent.getClass();
      this.domainHomeComponent = domainHomeComponent;
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      ralvoRioPayrollDataComponent.getClass();
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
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

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      libExperimentationServiceComponent.getClass();
      this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      return this;
    }

    public Builder lightningSpeedDataComponent(
        LightningSpeedDataComponent lightningSpeedDataComponent) {
      lightningSpeedDataComponent.getClass();
      this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }
  }

  /**
   * Each override wires its object on demand from the stored upstream components and static
   * factories; no method here memoises a result.
   */
  public static final class CashOutComponentImpl implements CashOutComponent {
    /**
     * Final references set once in the constructor; accessors only read them, so any state shared
     * between calls lives in the upstream components, not in this class.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CashoutDataComponent cashoutDataComponent;

    private final HomeDataComponent homeDataComponent;

    private final LibExperimentationServiceComponent libExperimentationServiceComponent;

    private final LightningSpeedDataComponent lightningSpeedDataComponent;

    private final CashOutComponentImpl cashOutComponentImpl = this;

    /**
     * Does no null checks of its own. When reached through Builder.build(), every argument has
     * already been checked, but a direct caller of this public constructor gets no such guarantee.
     */
    public CashOutComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        CashoutDataComponent cashoutDataComponentParam, HomeDataComponent homeDataComponentParam,
        BashDataComponent bashDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        DomainHomeComponent domainHomeComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        ProductDataComponent productDataComponentParam) {
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.cashoutDataComponent = cashoutDataComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.libExperimentationServiceComponent = libExperimentationServiceComponentParam;
      this.lightningSpeedDataComponent = lightningSpeedDataComponentParam;
    }

    /**
     * Result comes straight from a static module factory method, so whether calls share an
     * instance depends entirely on that factory.
     */
    @Override
    public CashOutSuccessStringsDataModel getCashOutSuccessStringsDataModel() {
      return CashOutModule_ProvideCashoutSuccessStringsDataModelFactory.provideCashoutSuccessStringsDataModel();
    }

    @Override
    public ClockProvider getClockProvider() {
      // The same clock factory also feeds the cool-off modal and ACH warning banner use cases, so
      // they all read time from one source.
      return CashOutModule_ProvideClockProviderFactory.provideClockProvider();
    }

    @Override
    public FullscreenExitDialogAnalytics getFullscreenExitDialogAnalytics() {
      // A fresh FullscreenExitDialogAnalytics wraps the platform tracking manager on every call.
      return new FullscreenExitDialogAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public GetAchWarningBannerUseCase getGetAchWarningBannerUseCase() {
      // Delegates to getAchWarningBannerUseCaseImpl so the banner wiring lives in one place; the
      // concrete type is widened to the interface here.
      return getAchWarningBannerUseCaseImpl();
    }

    @Override
    public GetCashOutForOneClickV3UseCase getGetCashOutForOneClickV3UseCase() {
      // The data model's helper reads UpdatedOccV3EligibilityCriteriaConfigVars on its own, and
      // the same config vars are looked up again below for the use case, so the config component
      // is asked twice per call.
      OneClickCashOutV3DataModel model = oneClickCashOutV3DataModel();
      CashOutSharedPrefs prefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      FastrackConfigVars fastrackConfigVars = libConfigVarsComponent.getFastrackConfigVars();
      // checkNotNullFromComponent throws NullPointerException when an upstream component returns
      // null, so a misconfigured dependency fails here at wiring time rather than deep inside the
      // use case.
      Preconditions.checkNotNullFromComponent(fastrackConfigVars);
      OccV3ForHdmRepositoryImpl occV3ForHdmRepository = cashoutDataComponent.getOccV3ForHdmRepository();
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource = homeDataComponent.getRalvorioAccountApiDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource);
      UpdatedOccV3EligibilityCriteriaConfigVars updatedOccV3EligibilityCriteriaConfigVars = libConfigVarsComponent.getUpdatedOccV3EligibilityCriteriaConfigVars();
      Preconditions.checkNotNullFromComponent(updatedOccV3EligibilityCriteriaConfigVars);
      MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
      Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
      MaximizeOccAmountConfigVars maximizeOccAmountConfigVars = libConfigVarsComponent.getMaximizeOccAmountConfigVars();
      Preconditions.checkNotNullFromComponent(maximizeOccAmountConfigVars);
      // Argument order follows the use case constructor: data model, cash-out prefs, fast-track
      // config, OCC v3 repository, account data source, then the three OCC-related config objects.
      return new GetCashOutForOneClickV3UseCase(model, prefs, fastrackConfigVars, occV3ForHdmRepository, ralvorioAccountApiDataSource, updatedOccV3EligibilityCriteriaConfigVars, minimumCashOutWheelAmountConfigVars, maximizeOccAmountConfigVars);
    }

    @Override
    public GetLowerDefaultsTipThresholdsUseCase getGetLowerDefaultsTipThresholdsUseCase() {
      // The JSON serializer comes from the network module factory, the same source
      // whyTipConfigRepositoryImpl uses.
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      LowerTipDefaultsConfigVars lowerTipDefaultsConfigVars = libConfigVarsComponent.getLowerTipDefaultsConfigVars();
      Preconditions.checkNotNullFromComponent(lowerTipDefaultsConfigVars);
      return new GetLowerDefaultsTipThresholdsUseCase(serializer, lowerTipDefaultsConfigVars);
    }

    @Override
    public HigherDailyMaxConfigVars getHigherDailyMaxConfigVars() {
      // Passes the config vars through after the null check;
      // shouldShowHigherDailyMaxTakeoverV2UseCaseImpl fetches the same config vars separately for
      // its use case.
      HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
      Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
      return higherDailyMaxConfigVars;
    }

    @Override
    public IsE28DebitCardInputEnabledUseCase isE28EnabledUseCase() {
      // The interface method name differs from the returned type's name; the object is built by
      // isE28DebitCardInputEnabledUseCaseImpl.
      return isE28DebitCardInputEnabledUseCaseImpl();
    }

    @Override
    public IsMaximizeAmountScenarioUseCase isMaximizeOccAmountScenarioUseCase() {
      // Built from MaximizeOccAmountConfigVars, the same config vars
      // getGetCashOutForOneClickV3UseCase also hands to its use case.
      return isMaximizeAmountScenarioUseCaseImpl();
    }

    @Override
    public IsNestTipDialEnabledUseCase isNestTipDialEnabledUseCase() {
      // Creates two separate IsUserInRestrictedStateForNestTipDialUseCase instances: one passed in
      // directly and one built inside getNestTipDialConfigVarsUseCase. Both read the
      // restricted-state config vars, so that lookup runs twice per call.
      return new IsNestTipDialEnabledUseCase(isUserInRestrictedStateForNestTipDialUseCase(), getNestTipDialConfigVarsUseCase());
    }

    @Override
    public IsNoTipDefaultsV2EnabledUseCase isNoTipDefaultsV2EnabledUseCase() {
      // Uses the same helper that backs isUserInUnionPlusUseCase, so both paths construct the
      // Union Plus check identically from UnionPlusConfigVars.
      IsUserInUnionPlusUseCaseImpl userInUnionPlusUseCaseImpl = isUserInUnionPlusUseCaseImpl();
      HomeRepository repository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return new IsNoTipDefaultsV2EnabledUseCase(userInUnionPlusUseCaseImpl, repository);
    }

    @Override
    public IsOCCAndFastrackDisabledUseCase isOCCAndFastrackDisabledUseCase() {
      return isOCCAndFastrackDisabledUseCaseImpl();
    }

    @Override
    public IsUserInUnionPlusUseCase isUserInUnionPlusUseCase() {
      return isUserInUnionPlusUseCaseImpl();
    }

    @Override
    public LsFeeDataModel getLsFeeDataModel() {
      // Each call returns a new LsFeeDataModel, and getCashOutReceiptUtil builds its own, so the
      // instance returned here is never the one inside a receipt util.
      return new LsFeeDataModel();
    }

    @Override
    public NoTipDefaultsConfigVars getNoTipDefaultsConfigVars() {
      // Constructed directly with no upstream dependency, unlike NoTipDefaultsV2ConfigVars, which
      // is pulled from the config vars component.
      return new NoTipDefaultsConfigVarsImpl();
    }

    @Override
    public PostSuccessfulCashOutAnalyticsTrackerUseCase getPostSuccessfulCashOutAnalyticsTrackerUseCase(
        ) {
      // Delegates to postSuccessfulCashOutAnalyticsTrackerUseCaseImpl, which gathers the tracker's
      // four collaborators.
      return postSuccessfulCashOutAnalyticsTrackerUseCaseImpl();
    }

    @Override
    public ShouldBlockCashoutForDebitUseCase getShouldBlockCashoutForDebitUseCase() {
      return shouldBlockCashoutForDebitUseCaseImpl();
    }

    @Override
    public ShouldShowHigherDailyMaxTakeoverV2UseCase getShouldShowHigherDailyMaxTakeoverV2UseCase(
        ) {
      // Delegates to the helper that pairs HigherDailyMaxConfigVars with cash-out shared prefs.
      return shouldShowHigherDailyMaxTakeoverV2UseCaseImpl();
    }

    @Override
    public ShouldShowCoolOffModalAfterCashoutUseCase getShouldShowCoolOffModalAfterCashout() {
      // The config vars are fetched and null-checked first, and a missing value aborts before the
      // prefs and clock factories are called.
      CoolOffAfterCashoutConfigVars coolOffAfterCashoutConfigVars = libConfigVarsComponent.getCoolOffAfterCashoutConfigVars();
      Preconditions.checkNotNullFromComponent(coolOffAfterCashoutConfigVars);
      CashOutSharedPrefs prefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      ClockProvider provider = CashOutModule_ProvideClockProviderFactory.provideClockProvider();
      return new ShouldShowCoolOffModalAfterCashoutUseCase(coolOffAfterCashoutConfigVars, prefs, provider);
    }

    @Override
    public ShouldShowWhyTipUseCase getShouldShowWhyTipUseCase() {
      // Rebuilds the WhyTip config repository, including a new WhyTipConfigVarsImpl, on every call
      // and pairs it with cash-out shared prefs.
      return new ShouldShowWhyTipUseCase(whyTipConfigRepositoryImpl(), CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs());
    }

    @Override
    public ShouldHandlePendingTransferOutDeeplinkUseCase isCashOutEligibleForLsUpgradeUseCase() {
      // The method name and the returned type differ. The returned use case needs only the
      // ACH-to-LS upgrade deep-link config var, which is null-checked before construction.
      AchToLsUpgradeDeepLinkConfigVars lsUpgradeDeepLinkConfigVar = libConfigVarsComponent.getLsUpgradeDeepLinkConfigVar();
      Preconditions.checkNotNullFromComponent(lsUpgradeDeepLinkConfigVar);
      return new ShouldHandlePendingTransferOutDeeplinkUseCase(lsUpgradeDeepLinkConfigVar);
    }

    /**
     * Combines a freshly built WhyTipConfigVarsImpl, which takes no upstream dependency, with the
     * network module's JSON serializer.
     */
    public WhyTipConfigRepositoryImpl whyTipConfigRepositoryImpl() {
      return new WhyTipConfigRepositoryImpl(new WhyTipConfigVarsImpl(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    public GetNestTipDialConfigVarsUseCase getNestTipDialConfigVarsUseCase() {
      // Builds its own restricted-state use case, which reads
      // NestTipDialRestrictedStateConfigVars; the same config vars are fetched again below and
      // passed separately, so both lookups must return non-null.
      IsUserInRestrictedStateForNestTipDialUseCase userInRestrictedStateForNestTipDialUseCase = isUserInRestrictedStateForNestTipDialUseCase();
      NestTipDialConfigVars nestTipDialConfigVars = libConfigVarsComponent.getNestTipDialConfigVars();
      Preconditions.checkNotNullFromComponent(nestTipDialConfigVars);
      NestTipDialNewUserConfigVars nestTipDialNewUserConfigVars = libConfigVarsComponent.getNestTipDialNewUserConfigVars();
      Preconditions.checkNotNullFromComponent(nestTipDialNewUserConfigVars);
      NestTipDialRestrictedStateConfigVars nestTipDialRestrictedStateConfigVars = libConfigVarsComponent.getNestTipDialRestrictedStateConfigVars();
      Preconditions.checkNotNullFromComponent(nestTipDialRestrictedStateConfigVars);
      CashOutSharedPrefs prefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      // Argument order follows the constructor: restricted-state use case, the three nest tip dial
      // config objects, then cash-out prefs.
      return new GetNestTipDialConfigVarsUseCase(userInRestrictedStateForNestTipDialUseCase, nestTipDialConfigVars, nestTipDialNewUserConfigVars, nestTipDialRestrictedStateConfigVars, prefs);
    }

    public GetAchWarningBannerUseCaseImpl getAchWarningBannerUseCaseImpl() {
      AchWarningBannerConfigVars achWarningBannerConfigVars = libConfigVarsComponent.getAchWarningBannerConfigVars();
      Preconditions.checkNotNullFromComponent(achWarningBannerConfigVars);
      // Reuses getCashOutReceiptUtil, so each banner use case gets its own receipt util, with a
      // new LsFeeDataModel and a new dynamic pricing fee use case behind it.
      CashOutReceiptUtil cashOutReceiptUtil = getCashOutReceiptUtil();
      ClockProvider provider = CashOutModule_ProvideClockProviderFactory.provideClockProvider();
      return new GetAchWarningBannerUseCaseImpl(achWarningBannerConfigVars, cashOutReceiptUtil, provider);
    }

    @Override
    public CashOutReceiptUtil getCashOutReceiptUtil() {
      // A new LsFeeDataModel is made for every receipt util, separate from the one
      // getLsFeeDataModel returns.
      LsFeeDataModel model = new LsFeeDataModel();
      CashoutE70ConfigVars cashoutE70ConfigVars = libConfigVarsComponent.getCashoutE70ConfigVars();
      Preconditions.checkNotNullFromComponent(cashoutE70ConfigVars);
      DynamicPricingConfigVars dynamicPricingConfigVars = libConfigVarsComponent.getDynamicPricingConfigVars();
      Preconditions.checkNotNullFromComponent(dynamicPricingConfigVars);
      // The module factory combines the data model, the E70 and dynamic pricing config vars, and a
      // Lightning Speed fee use case from another static factory. Both config values are
      // null-checked beforehand.
      return CashOutModule_ProvidesCashoutReceiptUtilFactory.providesCashoutReceiptUtil(model, cashoutE70ConfigVars, dynamicPricingConfigVars, CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.provideGetDynamicPricingLightningSpeedFeeUseCase());
    }

    public IsMaximizeAmountScenarioUseCaseImpl isMaximizeAmountScenarioUseCaseImpl() {
      MaximizeOccAmountConfigVars maximizeOccAmountConfigVars = libConfigVarsComponent.getMaximizeOccAmountConfigVars();
      Preconditions.checkNotNullFromComponent(maximizeOccAmountConfigVars);
      // Same pattern as the other single-config helpers below: fetch one config object, null-check
      // it, and wrap it in a new use case.
      return new IsMaximizeAmountScenarioUseCaseImpl(maximizeOccAmountConfigVars);
    }

    public IsOCCAndFastrackDisabledUseCaseImpl isOCCAndFastrackDisabledUseCaseImpl() {
      StateCashoutComplianceConfigVars stateCashoutComplianceConfigVars = libConfigVarsComponent.getStateCashoutComplianceConfigVars();
      Preconditions.checkNotNullFromComponent(stateCashoutComplianceConfigVars);
      return new IsOCCAndFastrackDisabledUseCaseImpl(stateCashoutComplianceConfigVars);
    }

    public IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl(
        ) {
      NoTipDefaultsV2ConfigVars noTipDefaultsV2ConfigVars = libConfigVarsComponent.getNoTipDefaultsV2ConfigVars();
      Preconditions.checkNotNullFromComponent(noTipDefaultsV2ConfigVars);
      // isNoTipDefaultsV2EnabledUseCase fetches HomeRepository for its own use, and the repository
      // is fetched again below, so one call to this helper asks the home component twice.
      IsNoTipDefaultsV2EnabledUseCase noTipDefaultsV2EnabledUseCase = isNoTipDefaultsV2EnabledUseCase();
      HomeRepository repository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(repository);
      // Argument order is config vars, the inner enabled use case, then the home repository,
      // matching the constructor.
      return new IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl(noTipDefaultsV2ConfigVars, noTipDefaultsV2EnabledUseCase, repository);
    }

    public IsUserInRestrictedStateForNestTipDialUseCase isUserInRestrictedStateForNestTipDialUseCase(
        ) {
      NestTipDialRestrictedStateConfigVars nestTipDialRestrictedStateConfigVars = libConfigVarsComponent.getNestTipDialRestrictedStateConfigVars();
      Preconditions.checkNotNullFromComponent(nestTipDialRestrictedStateConfigVars);
      // Used both by isNestTipDialEnabledUseCase and inside getNestTipDialConfigVarsUseCase, so
      // each nest tip dial wiring makes at least two of these.
      return new IsUserInRestrictedStateForNestTipDialUseCase(nestTipDialRestrictedStateConfigVars);
    }

    public PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl postSuccessfulCashOutAnalyticsTrackerUseCaseImpl(
        ) {
      // The tracker receives the platform tracking manager, an Adjust data model from
      // adjustDataModel(), onboarding shared prefs, and a new
      // ShouldSkipAttributionForSocialSecurityUseCase, which takes no dependencies.
      return new PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager(), adjustDataModel(), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs(), new ShouldSkipAttributionForSocialSecurityUseCase());
    }

    public ShouldBlockCashoutForDebitUseCaseImpl shouldBlockCashoutForDebitUseCaseImpl() {
      NonRtpDebitBlockConfigVars nonRtpDebitBlockConfigVars = libConfigVarsComponent.getNonRtpDebitBlockConfigVars();
      Preconditions.checkNotNullFromComponent(nonRtpDebitBlockConfigVars);
      // Only NonRtpDebitBlockConfigVars feeds the debit block decision; a null from the config
      // component throws before construction.
      return new ShouldBlockCashoutForDebitUseCaseImpl(nonRtpDebitBlockConfigVars);
    }

    public ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl shouldShowHigherDailyMaxTakeoverV2UseCaseImpl(
        ) {
      HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
      Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
      CashOutSharedPrefs prefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      // Pairs the config vars with cash-out shared prefs; getHigherDailyMaxConfigVars exposes the
      // same config vars on their own.
      return new ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl(higherDailyMaxConfigVars, prefs);
    }

    public IsE28DebitCardInputEnabledUseCaseImpl isE28DebitCardInputEnabledUseCaseImpl() {
      // Draws on three upstream components plus the core Espresso controller factory. Each
      // component lookup is null-checked in turn, so the first missing one stops the wiring.
      ExperimentationServiceRepository experimentationServiceRepository = libExperimentationServiceComponent.getExperimentationServiceRepository();
      Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
      GetLightningSpeedSettingsCachedDataSource getLightningSpeedSettingsCachedDataSource = lightningSpeedDataComponent.getGetLightningSpeedSettingsCachedDataSource();
      Preconditions.checkNotNullFromComponent(getLightningSpeedSettingsCachedDataSource);
      HomeRepository repository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(repository);
      EspressoController controller = CoreModule_ProvideEspControllerFactory.provideEspController();
      // Argument order is experimentation repository, cached Lightning Speed settings source, home
      // repository, then controller.
      return new IsE28DebitCardInputEnabledUseCaseImpl(experimentationServiceRepository, getLightningSpeedSettingsCachedDataSource, repository, controller);
    }

    public IsUserInUnionPlusUseCaseImpl isUserInUnionPlusUseCaseImpl() {
      UnionPlusConfigVars unionPlusConfigVars = libConfigVarsComponent.getUnionPlusConfigVars();
      Preconditions.checkNotNullFromComponent(unionPlusConfigVars);
      // Shared by isUserInUnionPlusUseCase and isNoTipDefaultsV2EnabledUseCase; each call makes a
      // new instance.
      return new IsUserInUnionPlusUseCaseImpl(unionPlusConfigVars);
    }

    @Override
    public IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase isNoTipDefaultsV2ForSelectedStatesEnabledUseCase(
        ) {
      // Exposes the helper through the interface, widening the concrete type.
      return isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl();
    }

    public OneClickCashOutV3DataModel oneClickCashOutV3DataModel() {
      Object companion = OneClickCashOutV3DataModel.Companion;
      // Eligibility criteria config vars are the only constructor input for the data model, and
      // getGetCashOutForOneClickV3UseCase calls this helper.
      UpdatedOccV3EligibilityCriteriaConfigVars updatedOccV3EligibilityCriteriaConfigVars = libConfigVarsComponent.getUpdatedOccV3EligibilityCriteriaConfigVars();
      Preconditions.checkNotNullFromComponent(updatedOccV3EligibilityCriteriaConfigVars);
      return new OneClickCashOutV3DataModel(updatedOccV3EligibilityCriteriaConfigVars);
    }

    public AdjustDataModel adjustDataModel() {
      // The tools module factory builds the Adjust data model from the core shared prefs
      // repository, and both factories are called again on every invocation.
      return ToolsModule_ProvideAdjustDataModelFactory.provideAdjustDataModel(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }
  }
}
