/*
 * Builds the cross-sell data layer. A builder collects six parent components and an optional
 * module, then the component wires a graph of providers that ends in one cached CrossSellManager.
 * Dependencies owned by parents are reached through small nested provider classes that ask the
 * parent on every get() and reject a null result. The two initialize methods must run in order,
 * because the second passes providers assigned by the first into new factories. Five cross-sell
 * providers are gathered into a set, which the manager receives along with a sorter, the shared
 * config vars, an analytics tracker and a coroutine scope that it shares with the pull-forward
 * cross-sell.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.RtpConfigVars;
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars;
import com.ralvorio.configvars.crosssell.CrossSellConfigVars;
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars;
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.cross.sell.analytics.EarlyPayAnalytics_Factory;
import com.ralvorio.data.cross.sell.analytics.PullForwardAnalytics_Factory;
import com.ralvorio.data.cross.sell.manager.CrossSellManager;
import com.ralvorio.data.cross.sell.provider.EarlyPayCrossSellSharedPrefs_Factory;
import com.ralvorio.data.cross.sell.provider.ReferralCrossSellSharedPrefs_Factory;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a holder: the private constructor stops instantiation, so every component starts from
 * builder().
 */
public final class DaggerCrossSellDataComponent {
  private DaggerCrossSellDataComponent() {
  }

  public static Builder builder() {
    // The int passed here is ignored; the public int constructor only delegates to the private
    // no-arg one.
    return new Builder(0);
  }

  /**
   * Collects the parents for one component. Every field except crossSellDataModule must be set
   * before build(), or build() throws. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private BashDataComponent bashDataComponent;

    private CashoutDataComponent cashoutDataComponent;

    private CrossSellDataModule crossSellDataModule;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private ProductDataComponent productDataComponent;

    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder bashDataComponent(BashDataComponent bashDataComponent) {
      // Calling getClass() on the argument throws NullPointerException for null, so a null parent
      // fails here at the setter rather than later in build().
      bashDataComponent.getClass();
      this.bashDataComponent = bashDataComponent;
      return this;
    }

    /**
     * Each call returns a new component with its own cached manager, sorter, scope and debit-card
     * cross-sell, while sharing the same parent instances and module object.
     */
    public CrossSellDataComponent build() {
      // The module is the only optional input; a default instance is created when none was given.
      if (crossSellDataModule == null) {
        crossSellDataModule = new CrossSellDataModule();
      }
      // Checks run in this order, so the first unset parent throws IllegalStateException naming
      // its class; for example, forgetting homeDataComponent fails here even when everything after
      // it is set.
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      return new CrossSellDataComponentImpl(crossSellDataModule, libConfigVarsComponent, homeDataComponent, bashDataComponent, cashoutDataComponent, productDataComponent, ralvoRioPayrollDataComponent);
    }

    /**
     * Supplies only the pull-forward cached data source, which feeds the pull-forward cross-sell.
     */
    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      cashoutDataComponent.getClass();
      this.cashoutDataComponent = cashoutDataComponent;
      return this;
    }

    /**
     * Optional; a module passed here replaces the default one that build() would create, and it is
     * handed to every module factory.
     */
    public Builder crossSellDataModule(CrossSellDataModule crossSellDataModule) {
      crossSellDataModule.getClass();
      this.crossSellDataModule = crossSellDataModule;
      return this;
    }

    /**
     * Supplies only the active-payroll use case, which the early-pay cross-sell consumes.
     */
    public Builder ralvoRioPayrollDataComponent(
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      ralvoRioPayrollDataComponent.getClass();
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      return this;
    }

    /**
     * Supplies the home repository, used by all five cross-sells, and the account API data source,
     * used only by early pay.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    /**
     * Source of all eleven config-var lookups made by the nested Get...ConfigVars providers below.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    /**
     * Supplies the product repository, shared by the bash, pull-forward and early-pay cross-sells.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }
  }

  /**
   * Holds one provider per dependency. Providers that reach into parent components are the nested
   * Get... classes and IsActiveRalvoRioPayrollUseCaseProvider. The rest come from module, core,
   * platform and library factories.
   */
  public static final class CrossSellDataComponentImpl implements CrossSellDataComponent {
    private final CrossSellDataComponentImpl crossSellDataComponentImpl = this;

    /**
     * All provider fields are raw types and stay null until the constructor's two initialize calls
     * assign them; nothing reads them before getCrossSellManager().
     */
    Provider earlyPayAnalyticsProvider;

    Provider earlyPayCrossSellSharedPrefsProvider;

    Provider referralCrossSellSharedPrefsProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getCrossSellConfigVarsProvider;

    /**
     * DoubleCheck-wrapped, so one sorter is built per component and reused.
     */
    Provider providesCrossSellSorterProvider;

    Provider getCrossSellUiConfigVarsProvider;

    Provider getHigherDailyMaxConfigVarsProvider;

    Provider getMinimumCashOutWheelAmountConfigVarsProvider;

    Provider getProductRepositoryProvider;

    Provider getPullForwardCachedDataSourceProvider;

    Provider pullForwardAnalyticsProvider;

    Provider getPullForwardCashoutConfigVarsProvider;

    Provider getBalanceShieldV4StatusRepositoryProvider;

    /**
     * One provider object is passed to the bash, referral and early-pay factories; each of them
     * gets its clock through it.
     */
    Provider provideClockProvider;

    Provider provideBashCrossSellSharedPrefsProvider;

    Provider getBashCrossSellConfigVarsProvider;

    /**
     * DoubleCheck-wrapped, so the pull-forward cross-sell and the manager receive the same scope
     * instance.
     */
    Provider provideCoroutineScopeProvider;

    Provider getRtpConfigVarsProvider;

    Provider providesBashCrossSellProvider;

    Provider providesPullForwardCrossSellProvider;

    /**
     * The only cross-sell provider wrapped in DoubleCheck, so its element is the same object every
     * time the set is built.
     */
    Provider providesDebitCardCrossSellProvider;

    Provider providesReferralCrossSellProvider;

    Provider providesEarlyPayCrossSellProvider;

    Provider getEarlyPayCrossSellConfigVarsProvider;

    Provider getRalvorioAccountApiDataSourceProvider;

    Provider getHomeRepositoryProvider;

    Provider getReferralCrossSellConfigVarsProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider getDDUpgradeConfigProvider;

    /**
     * Set provider over the five cross-sell providers; each get() assembles a fresh set from their
     * current values.
     */
    Provider setOfCrossSellProvider;

    Provider provideAnalyticsTrackerProvider;

    /**
     * Cached with DoubleCheck, so at most one manager exists per component and later calls reuse
     * it.
     */
    Provider providesCrossSellManagerProvider;

    public CrossSellDataComponentImpl(CrossSellDataModule crossSellDataModule,
        LibConfigVarsComponent libConfigVarsComponent, HomeDataComponent homeDataComponent,
        BashDataComponent bashDataComponent, CashoutDataComponent cashoutDataComponent,
        ProductDataComponent productDataComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {

      // initialize must precede initialize2: fields such as providesBashCrossSellProvider,
      // provideClockProvider and getCrossSellConfigVarsProvider are assigned in the first and read
      // in the second, and swapping the calls would hand null providers to the set and early-pay
      // factories.
      initialize(crossSellDataModule, libConfigVarsComponent, homeDataComponent, bashDataComponent, cashoutDataComponent, productDataComponent, ralvoRioPayrollDataComponent);
      initialize2(crossSellDataModule, libConfigVarsComponent, homeDataComponent, bashDataComponent, cashoutDataComponent, productDataComponent, ralvoRioPayrollDataComponent);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CrossSellDataModule crossSellDataModule,
        final LibConfigVarsComponent libConfigVarsComponent, final HomeDataComponent homeDataComponent,
        final BashDataComponent bashDataComponent, final CashoutDataComponent cashoutDataComponent,
        final ProductDataComponent productDataComponent,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      // getCrossSellConfigVarsProvider is assigned inside this expression, so the sorter and,
      // later, the manager hold the same provider object.
      this.providesCrossSellSorterProvider = DoubleCheck.provider(CrossSellDataModule_ProvidesCrossSellSorterFactory.create(crossSellDataModule, getCrossSellConfigVarsProvider = new GetCrossSellConfigVarsProvider(libConfigVarsComponent)));
      this.getBashCrossSellConfigVarsProvider = new GetBashCrossSellConfigVarsProvider(libConfigVarsComponent);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponent);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
      // The shared-prefs repository factory from the core module is created afresh here and again
      // for the referral and early-pay prefs; these are separate factory objects.
      this.provideBashCrossSellSharedPrefsProvider = CrossSellDataModule_ProvideBashCrossSellSharedPrefsFactory.create(crossSellDataModule, CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.provideClockProvider = CrossSellDataModule_ProvideClockProviderFactory.create(crossSellDataModule);
      this.getBalanceShieldV4StatusRepositoryProvider = new GetBalanceShieldV4StatusRepositoryProvider(bashDataComponent);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      // Not wrapped in DoubleCheck, so every get() on this provider, including each time the set
      // is built, asks the module factory for a new bash cross-sell.
      this.providesBashCrossSellProvider = CrossSellDataModule_ProvidesBashCrossSellProviderFactory.create(crossSellDataModule, getBashCrossSellConfigVarsProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, provideBashCrossSellSharedPrefsProvider, provideClockProvider, getBalanceShieldV4StatusRepositoryProvider, getHomeRepositoryProvider);
      this.getPullForwardCashoutConfigVarsProvider = new GetPullForwardCashoutConfigVarsProvider(libConfigVarsComponent);
      this.getHigherDailyMaxConfigVarsProvider = new GetHigherDailyMaxConfigVarsProvider(libConfigVarsComponent);
      this.getMinimumCashOutWheelAmountConfigVarsProvider = new GetMinimumCashOutWheelAmountConfigVarsProvider(libConfigVarsComponent);
      this.getPullForwardCachedDataSourceProvider = new GetPullForwardCachedDataSourceProvider(cashoutDataComponent);
      // Pull-forward analytics depends only on the platform tracking manager factory.
      this.pullForwardAnalyticsProvider = new PullForwardAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Wrapped here, before the pull-forward factory below captures it, so both that factory and
      // the manager receive this cached provider.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(CrossSellDataModule_ProvideCoroutineScopeFactory.create(crossSellDataModule));
      // Besides the module, nine providers are passed in parameter order, so the order here must
      // match the module method's parameters; reordering would pass the wrong provider to a
      // parameter or fail to compile.
      this.providesPullForwardCrossSellProvider = CrossSellDataModule_ProvidesPullForwardCrossSellProviderFactory.create(crossSellDataModule, getPullForwardCashoutConfigVarsProvider, getHigherDailyMaxConfigVarsProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, getMinimumCashOutWheelAmountConfigVarsProvider, getPullForwardCachedDataSourceProvider, pullForwardAnalyticsProvider, getHomeRepositoryProvider, provideCoroutineScopeProvider);
      this.getCrossSellUiConfigVarsProvider = new GetCrossSellUiConfigVarsProvider(libConfigVarsComponent);
      this.getRtpConfigVarsProvider = new GetRtpConfigVarsProvider(libConfigVarsComponent);
      // The cashout shared prefs and tracking manager come straight from core and platform
      // factories, not from any parent component.
      this.providesDebitCardCrossSellProvider = DoubleCheck.provider(CrossSellDataModule_ProvidesDebitCardCrossSellProviderFactory.create(crossSellDataModule, getCrossSellUiConfigVarsProvider, getRtpConfigVarsProvider, getHomeRepositoryProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create()));
      this.getReferralCrossSellConfigVarsProvider = new GetReferralCrossSellConfigVarsProvider(libConfigVarsComponent);
      this.referralCrossSellSharedPrefsProvider = new ReferralCrossSellSharedPrefs_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Takes the same clock and home repository providers as the bash cross-sell.
      this.providesReferralCrossSellProvider = CrossSellDataModule_ProvidesReferralCrossSellProviderFactory.create(crossSellDataModule, getReferralCrossSellConfigVarsProvider, referralCrossSellSharedPrefsProvider, provideClockProvider, getHomeRepositoryProvider);
      this.getEarlyPayCrossSellConfigVarsProvider = new GetEarlyPayCrossSellConfigVarsProvider(libConfigVarsComponent);
      this.earlyPayCrossSellSharedPrefsProvider = new EarlyPayCrossSellSharedPrefs_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CrossSellDataModule crossSellDataModule,
        final LibConfigVarsComponent libConfigVarsComponent, final HomeDataComponent homeDataComponent,
        final BashDataComponent bashDataComponent, final CashoutDataComponent cashoutDataComponent,
        final ProductDataComponent productDataComponent,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      // Like the home repository, this comes from homeDataComponent, and only the early-pay
      // cross-sell uses it.
      this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponent);
      this.earlyPayAnalyticsProvider = new EarlyPayAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
      this.getDDUpgradeConfigProvider = new GetDDUpgradeConfigProvider(libConfigVarsComponent);
      // The largest factory: the module plus nine providers, mixing config vars, prefs, two
      // home-component sources, the product repository, analytics, the payroll use case and the DD
      // upgrade config.
      this.providesEarlyPayCrossSellProvider = CrossSellDataModule_ProvidesEarlyPayCrossSellProviderFactory.create(crossSellDataModule, getEarlyPayCrossSellConfigVarsProvider, provideClockProvider, earlyPayCrossSellSharedPrefsProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getRalvorioAccountApiDataSourceProvider, earlyPayAnalyticsProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider);
      // The counts match what follows: five individual providers added below and no collection
      // providers. Adding a sixth cross-sell means another addProvider call and a matching count.
      SetFactory.Builder individualProviders = SetFactory.builder(5, 0);
      List collectionProviders = Collections.EMPTY_LIST;
      individualProviders.addProvider(providesBashCrossSellProvider);
      individualProviders.addProvider(providesPullForwardCrossSellProvider);
      individualProviders.addProvider(providesDebitCardCrossSellProvider);
      individualProviders.addProvider(providesReferralCrossSellProvider);
      individualProviders.addProvider(providesEarlyPayCrossSellProvider);
      // Because four of the five providers are unscoped, a new set holds new bash, pull-forward,
      // referral and early-pay objects next to the cached debit-card one; being a Set, equal
      // elements would collapse into one.
      this.setOfCrossSellProvider = individualProviders.build();
      // Unscoped, so each get() asks the module for a tracker built from a fresh platform
      // tracking-manager factory.
      this.provideAnalyticsTrackerProvider = CrossSellDataModule_ProvideAnalyticsTrackerFactory.create(crossSellDataModule, PlatformModule_ProvideTrackingManagerFactory.create());
      // The manager receives the sorter, the cross-sell set, the cross-sell config vars, the
      // tracker and the shared scope, and DoubleCheck caches the result.
      this.providesCrossSellManagerProvider = DoubleCheck.provider(CrossSellDataModule_ProvidesCrossSellManagerFactory.create(crossSellDataModule, providesCrossSellSorterProvider, setOfCrossSellProvider, getCrossSellConfigVarsProvider, provideAnalyticsTrackerProvider, provideCoroutineScopeProvider));
    }

    @Override
    public CrossSellManager getCrossSellManager() {
      // The first call builds the manager and only then pulls from the parent components through
      // the nested providers. A parent that returns null therefore fails here with
      // NullPointerException, not in build(); later calls return the cached manager.
      return (CrossSellManager) providesCrossSellManagerProvider.get();
    }

    /**
     * Used only by the bash cross-sell. Like each nested provider, it keeps just the parent
     * reference and asks the parent again on every get(), so whether the same object comes back is
     * up to the parent.
     */
    public static final class GetBalanceShieldV4StatusRepositoryProvider implements Provider<BalanceShieldV4StatusRepository> {
      private final BashDataComponent bashDataComponent;

      public GetBalanceShieldV4StatusRepositoryProvider(BashDataComponent bashDataComponent) {
        this.bashDataComponent = bashDataComponent;
      }

      @Override
      public BalanceShieldV4StatusRepository get() {
        BalanceShieldV4StatusRepository balanceShieldV4StatusRepository = bashDataComponent.getBalanceShieldV4StatusRepository();
        // Throws NullPointerException when the parent returns null, so a missing binding surfaces
        // at first use instead of as a null deep inside a cross-sell.
        Preconditions.checkNotNullFromComponent(balanceShieldV4StatusRepository);
        return balanceShieldV4StatusRepository;
      }
    }

    /**
     * Feeds the bash cross-sell only.
     */
    public static final class GetBashCrossSellConfigVarsProvider implements Provider<BashCrossSellConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBashCrossSellConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public BashCrossSellConfigVars get() {
        BashCrossSellConfigVars bashCrossSellConfigVars = libConfigVarsComponent.getBashCrossSellConfigVars();
        Preconditions.checkNotNullFromComponent(bashCrossSellConfigVars);
        return bashCrossSellConfigVars;
      }
    }

    /**
     * Shared by the bash and pull-forward cross-sells; each one reaches the config through the
     * same provider object.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider<CashOutLinkConfigVars> {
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
     * The one config provider that goes to the sorter and the manager, not to any single
     * cross-sell.
     */
    public static final class GetCrossSellConfigVarsProvider implements Provider<CrossSellConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCrossSellConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CrossSellConfigVars get() {
        CrossSellConfigVars crossSellConfigVars = libConfigVarsComponent.getCrossSellConfigVars();
        Preconditions.checkNotNullFromComponent(crossSellConfigVars);
        return crossSellConfigVars;
      }
    }

    /**
     * Feeds only the debit-card cross-sell, so its result is captured once inside that cached
     * element.
     */
    public static final class GetCrossSellUiConfigVarsProvider implements Provider<CrossSellUiConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCrossSellUiConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CrossSellUiConfigVars get() {
        CrossSellUiConfigVars crossSellUiConfigVars = libConfigVarsComponent.getCrossSellUiConfigVars();
        Preconditions.checkNotNullFromComponent(crossSellUiConfigVars);
        return crossSellUiConfigVars;
      }
    }

    /**
     * Reads through getDDUpgradeConfig, named without the ConfigVars suffix that the other lookups
     * use; the early-pay cross-sell is its only consumer.
     */
    public static final class GetDDUpgradeConfigProvider implements Provider<DDUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDDUpgradeConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DDUpgradeConfigVars get() {
        DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
        Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
        return ddUpgradeConfig;
      }
    }

    /**
     * Feeds only the early-pay cross-sell.
     */
    public static final class GetEarlyPayCrossSellConfigVarsProvider implements Provider<EarlyPayCrossSellConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetEarlyPayCrossSellConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public EarlyPayCrossSellConfigVars get() {
        EarlyPayCrossSellConfigVars earlyPayCrossSellConfigVars = libConfigVarsComponent.getEarlyPayCrossSellConfigVars();
        Preconditions.checkNotNullFromComponent(earlyPayCrossSellConfigVars);
        return earlyPayCrossSellConfigVars;
      }
    }

    /**
     * Reads from homeDataComponent, like GetHomeRepositoryProvider, but only early pay uses it.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider<RalvorioAccountApiDataSource> {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource source = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * One of three cashout-related config lookups the pull-forward cross-sell takes, alongside the
     * minimum wheel amount and pull-forward cashout config.
     */
    public static final class GetHigherDailyMaxConfigVarsProvider implements Provider<HigherDailyMaxConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetHigherDailyMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public HigherDailyMaxConfigVars get() {
        HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
        Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
        return higherDailyMaxConfigVars;
      }
    }

    /**
     * The most shared dependency: all five cross-sell factories receive this one provider.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Feeds only the pull-forward cross-sell.
     */
    public static final class GetMinimumCashOutWheelAmountConfigVarsProvider implements Provider<MinimumCashOutWheelAmountConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMinimumCashOutWheelAmountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MinimumCashOutWheelAmountConfigVars get() {
        MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
        Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
        return minimumCashOutWheelAmountConfigVars;
      }
    }

    /**
     * Used by three cross-sells: bash, pull-forward and early pay.
     */
    public static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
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
     * The only dependency taken from cashoutDataComponent; the pull-forward cross-sell uses it.
     */
    public static final class GetPullForwardCachedDataSourceProvider implements Provider<PullForwardCachedDataSource> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetPullForwardCachedDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public PullForwardCachedDataSource get() {
        PullForwardCachedDataSource source = cashoutDataComponent.getPullForwardCachedDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * Feeds only the pull-forward cross-sell, alongside the higher daily max and minimum wheel
     * amount configs.
     */
    public static final class GetPullForwardCashoutConfigVarsProvider implements Provider<PullForwardCashoutConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPullForwardCashoutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PullForwardCashoutConfigVars get() {
        PullForwardCashoutConfigVars pullForwardCashoutConfigVars = libConfigVarsComponent.getPullForwardCashoutConfigVars();
        Preconditions.checkNotNullFromComponent(pullForwardCashoutConfigVars);
        return pullForwardCashoutConfigVars;
      }
    }

    /**
     * Feeds only the referral cross-sell, which pairs it with the referral shared prefs.
     */
    public static final class GetReferralCrossSellConfigVarsProvider implements Provider<ReferralCrossSellConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetReferralCrossSellConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ReferralCrossSellConfigVars get() {
        ReferralCrossSellConfigVars referralCrossSellConfigVars = libConfigVarsComponent.getReferralCrossSellConfigVars();
        Preconditions.checkNotNullFromComponent(referralCrossSellConfigVars);
        return referralCrossSellConfigVars;
      }
    }

    /**
     * Feeds only the debit-card cross-sell.
     */
    public static final class GetRtpConfigVarsProvider implements Provider<RtpConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRtpConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RtpConfigVars get() {
        RtpConfigVars rtpConfigVars = libConfigVarsComponent.getRtpConfigVars();
        Preconditions.checkNotNullFromComponent(rtpConfigVars);
        return rtpConfigVars;
      }
    }

    /**
     * Calls isActiveRalvoRioPayrollUseCase on the payroll component, which lacks the get prefix
     * used by the other parents; the early-pay cross-sell is its only consumer.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider<IsActiveRalvoRioPayrollUseCase> {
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
  }
}
