/*
 * Builds the dependency graph for the account activity screens with Dagger. A Builder collects one
 * optional module and nine required upstream components, and build() hands them to
 * AccountActivityComponentImpl. Its constructor keeps the four components that its accessors read
 * directly, then runs initialize followed by initialize2. Those two methods wrap each upstream
 * getter in a Provider and chain the providers into factories for four view models. Callers get
 * those factories, plus an ActivityFilterViewModel and the activity repository, through the
 * AccountActivityComponent methods. Upstream components are only called when a provider's get()
 * runs or when a direct accessor is invoked.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.debug.AccountActivityDebugFragment;
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment;
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyViewModel;
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyViewModel_Factory;
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyViewModel_Factory_Impl;
import com.ralvorio.accountactivity.screens.transactiondetails.views.TransactionDetailsFragment;
import com.ralvorio.accountactivity.utils.BalanceTextOverridesHelper_Factory;
import com.ralvorio.accountactivity.utils.RepaymentInfoBulletPointsFactory_Factory;
import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel;
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel;
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel_Factory;
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel_Factory_Impl;
import com.ralvorio.accountactivity.viewmodels.RescheduleDebitViewModel;
import com.ralvorio.accountactivity.viewmodels.RescheduleDebitViewModel_Factory;
import com.ralvorio.accountactivity.viewmodels.RescheduleDebitViewModel_Factory_Impl;
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel;
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel_Factory;
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel_Factory_Impl;
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Silences the warnings from the raw Provider fields and the unchecked casts in the getters,
 * across all the nested classes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAccountActivityComponent {
  // Private, so the class is only a holder for builder() and its nested types.
  private DaggerAccountActivityComponent() {}

  // Each call returns a new Builder with every field null, so nothing carries over from one build
  // to the next.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers the inputs for one component. The setters may be called in any order and return this
  // for chaining. Calling a setter twice keeps the second value. Missing values are only detected
  // when build() runs.
  public static final class Builder {
    /**
     * Optional, because build() creates a default AccountActivityModule when this is still null.
     */
    private AccountActivityModule accountActivityModule;

    /**
     * This field and the eight component fields below it are required. build() throws if any of
     * them is still null.
     */
    private AccountActivityDataComponent accountActivityDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private CardDataComponent cardDataComponent;

    private ProductDataComponent productDataComponent;

    private CashoutDataComponent cashoutDataComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private RumComponent rumComponent;

    private DomainHomeComponent domainHomeComponent;

    private Builder() {
    }

    public Builder accountActivityModule(AccountActivityModule accountActivityModule) {
      // Calling getClass() on a null argument throws NullPointerException, so a null is rejected
      // at this call instead of being reported later by build() as a missing value.
      accountActivityModule.getClass();
      this.accountActivityModule = accountActivityModule;
      return this;
    }

    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      // Rejects null the same way as the module setter. A later call replaces the earlier
      // component.
      accountActivityDataComponent.getClass();
      this.accountActivityDataComponent = accountActivityDataComponent;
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

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      cardDataComponent.getClass();
      this.cardDataComponent = cardDataComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }

    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      cashoutDataComponent.getClass();
      this.cashoutDataComponent = cashoutDataComponent;
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      ralvoRioPayrollDataComponent.getClass();
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }

    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      domainHomeComponent.getClass();
      this.domainHomeComponent = domainHomeComponent;
      return this;
    }

    /**
     * Fills in the default module, checks that all nine components are set, and only then creates
     * the implementation. Example: if every component is set but no module is given, the build
     * succeeds with a new module. If homeDataComponent is missing, it throws before any provider
     * is built.
     */
    public AccountActivityComponent build() {
      // Only the module has a fallback. Its no-argument constructor supplies the default instance.
      if (accountActivityModule == null) {
        this.accountActivityModule = new AccountActivityModule();
      }
      // Each check throws IllegalStateException naming the missing class. The checks run in this
      // order, so if both homeDataComponent and rumComponent are unset, the error names
      // HomeDataComponent.
      Preconditions.checkBuilderRequirement(accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
      // The arguments are positional. This order must match the constructor's parameter list, and
      // several parameters are distinct component types only because of their declared classes.
      return new AccountActivityComponentImpl(accountActivityModule, accountActivityDataComponent, homeDataComponent, libConfigVarsComponent, cardDataComponent, productDataComponent, cashoutDataComponent, ralvoRioPayrollDataComponent, rumComponent, domainHomeComponent);
    }
  }

  // Holds the wired providers for one component instance. Objects wrapped in DoubleCheck or
  // InstanceFactory are created at most once per instance and shared by every caller. The plain
  // adapters ask their upstream component again on every get().
  public static final class AccountActivityComponentImpl implements AccountActivityComponent {
    private final AccountActivityComponentImpl accountActivityComponentImpl = this;

    /**
     * Kept as a field, unlike six of the other components, because getAccountActivityRepository
     * reads it directly rather than through a Provider.
     */
    private final AccountActivityDataComponent accountActivityDataComponent;

    /**
     * Read directly by getActivityFilterViewModelFactory to obtain the HomeRepository.
     */
    private final HomeDataComponent homeDataComponent;

    /**
     * Read directly by getActivityFilterViewModelFactory, for both the product repository and the
     * migrated-user use case.
     */
    private final ProductDataComponent productDataComponent;

    /**
     * Read directly by getActivityFilterViewModelFactory and injectAccountActivityDebugFragment.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    /**
     * The Provider fields are raw types. initialize or initialize2 assigns each of them exactly
     * once during construction.
     */
    Provider provideNativeApiProvider;

    Provider getHomeRepositoryProvider;

    Provider getCashOutLinkConfigVarsProvider;

    /**
     * Provider of the RescheduleDebitViewModel factory, read by getRescheduleDebitViewModel.
     */
    Provider factoryProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider getAccountActivityRepositoryProvider;

    Provider getTransferOutLifecycleConfigVarsProvider;

    Provider getSettingsRepoProvider;

    Provider getCardCardDataSourceProvider;

    Provider provideIsLsUpgradeEligibleUseCaseProvider;

    Provider getHomeSharedPrefsProvider;

    /**
     * Wrapped in DoubleCheck, so every TransactionDetails view model built from this component
     * receives the same tracker instance.
     */
    Provider provideTransactionDetailsTrackerProvider;

    Provider isUserEligibleForTiplessCashOutUseCaseProvider;

    Provider getGetCashoutPayrollStateUseCaseProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so any reuse of the trace manager depends on the module method
     * behind it.
     */
    Provider provideContextRumTraceManagerProvider;

    Provider getCashOutPayrollConfigProvider;

    Provider repaymentInfoBulletPointsFactoryProvider;

    /**
     * Provider of the TransactionDetailsViewModel factory, read by getTransactionDetailsViewModel.
     */
    Provider factoryProvider2;

    Provider getProductRepositoryProvider;

    /**
     * Cached with DoubleCheck, so all ActivityList view models share one use case per component.
     */
    Provider provideActivityListUseCaseProvider;

    /**
     * Cached with DoubleCheck, so there is one activity list tracker per component.
     */
    Provider provideActivityListTrackerProvider;

    Provider getManualRestoreConfigProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider getReferralTileConfigVarsProvider;

    Provider getReferralConfigVarsProvider;

    Provider balanceTextOverridesHelperProvider;

    Provider isMigratedCashoutLinkUserUseCaseProvider;

    /**
     * Provider of the ActivityListViewModel factory, read by getActivityListViewModel.
     */
    Provider factoryProvider3;

    Provider provideAccountActivityEmptyTrackerProvider;

    /**
     * Provider of the AccountActivityEmptyViewModel factory, read by
     * getAccountActivityEmptyViewModelFactory.
     */
    Provider factoryProvider4;

    /**
     * Stores the four components that the direct accessors need. The remaining six reach the graph
     * only through the adapter providers that the initialize methods create.
     */
    public AccountActivityComponentImpl(AccountActivityModule accountActivityModuleParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        HomeDataComponent homeDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam,
        CardDataComponent cardDataComponentParam, ProductDataComponent productDataComponentParam,
        CashoutDataComponent cashoutDataComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        RumComponent rumComponentParam, DomainHomeComponent domainHomeComponentParam) {
      this.accountActivityDataComponent = accountActivityDataComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.productDataComponent = productDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      // initialize must run before initialize2. The second method passes fields set by the first,
      // such as provideActivityListUseCaseProvider and getCashOutLinkConfigVarsProvider, into
      // ActivityListViewModel_Factory. Reversing the calls would give that factory null providers.
      initialize(accountActivityModuleParam, accountActivityDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, cardDataComponentParam, productDataComponentParam, cashoutDataComponentParam, ralvoRioPayrollDataComponentParam, rumComponentParam, domainHomeComponentParam);
      initialize2(accountActivityModuleParam, accountActivityDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, cardDataComponentParam, productDataComponentParam, cashoutDataComponentParam, ralvoRioPayrollDataComponentParam, rumComponentParam, domainHomeComponentParam);

    }

    /**
     * The raw view model factories. Each one is wrapped by its _Factory_Impl and exposed only
     * through the matching factoryProvider field.
     */
    RescheduleDebitViewModel_Factory rescheduleDebitViewModelProvider;

    TransactionDetailsViewModel_Factory transactionDetailsViewModelProvider;

    ActivityListViewModel_Factory activityListViewModelProvider;

    AccountActivityEmptyViewModel_Factory accountActivityEmptyViewModelProvider;

    /**
     * Builds the reschedule-debit and transaction-details graphs, plus the shared providers that
     * the activity list needs later. Each statement reads only fields assigned above it, so
     * reordering lines can pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountActivityModule accountActivityModuleParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CardDataComponent cardDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final RumComponent rumComponentParam,
        final DomainHomeComponent domainHomeComponentParam) {
      // Bound to this component's module instance. The same module is also passed to the other
      // module-backed providers below.
      this.provideNativeApiProvider = AccountActivityModule_ProvideNativeApiFactory.create(accountActivityModuleParam);
      // The adapter only stores the component. HomeDataComponent is first called when get() runs,
      // not while the graph is being built.
      this.getHomeRepositoryProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetHomeRepositoryProvider(homeDataComponentParam);
      this.getCashOutLinkConfigVarsProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      // Four inputs in the constructor's declared order. The tracking-manager provider comes from
      // a static create() that needs no module, so it is built inline here and again for each
      // tracker below.
      this.rescheduleDebitViewModelProvider = new RescheduleDebitViewModel_Factory(provideNativeApiProvider, getHomeRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getCashOutLinkConfigVarsProvider);
      // InstanceFactory returns this one Impl object on every get(), so repeated
      // getRescheduleDebitViewModel calls share one factory per component.
      this.factoryProvider = InstanceFactory.create(new RescheduleDebitViewModel_Factory_Impl(rescheduleDebitViewModelProvider));
      this.getRalvorioAccountDataSourceProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetRalvorioAccountDataSourceProvider(domainHomeComponentParam);
      this.getAccountActivityRepositoryProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetAccountActivityRepositoryProvider(accountActivityDataComponentParam);
      this.getTransferOutLifecycleConfigVarsProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetTransferOutLifecycleConfigVarsProvider(libConfigVarsComponentParam);
      this.getSettingsRepoProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetSettingsRepoProvider(cardDataComponentParam);
      this.getCardCardDataSourceProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetCardCardDataSourceProvider(cardDataComponentParam);
      this.provideIsLsUpgradeEligibleUseCaseProvider = AccountActivityModule_ProvideIsLsUpgradeEligibleUseCaseFactory.create(accountActivityModuleParam);
      this.getHomeSharedPrefsProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetHomeSharedPrefsProvider(homeDataComponentParam);
      // The tracker combines the module, a tracking-manager provider and the home shared-prefs
      // provider assigned just above. DoubleCheck makes the first get() build it and later calls
      // reuse it.
      this.provideTransactionDetailsTrackerProvider = DoubleCheck.provider(AccountActivityModule_ProvideTransactionDetailsTrackerFactory.create(accountActivityModuleParam, PlatformModule_ProvideTrackingManagerFactory.create(), getHomeSharedPrefsProvider));
      this.isUserEligibleForTiplessCashOutUseCaseProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponentParam);
      this.getGetCashoutPayrollStateUseCaseProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetGetCashoutPayrollStateUseCaseProvider(cashoutDataComponentParam);
      this.getContextRumTraceManagerFactoryProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      // The module receives the raw ContextRumTraceManager.Factory provider, which must therefore
      // already be assigned on the line above.
      this.provideContextRumTraceManagerProvider = AccountActivityModule_ProvideContextRumTraceManagerFactory.create(accountActivityModuleParam, getContextRumTraceManagerFactoryProvider);
      this.getCashOutPayrollConfigProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetCashOutPayrollConfigProvider(libConfigVarsComponentParam);
      // Depends only on the cash-out payroll config provider assigned just above.
      this.repaymentInfoBulletPointsFactoryProvider = new RepaymentInfoBulletPointsFactory_Factory(getCashOutPayrollConfigProvider);
      // Thirteen providers in the order TransactionDetailsViewModel_Factory declares. Because the
      // fields are raw Provider types, swapping two arguments would still compile but would inject
      // the wrong object.
      this.transactionDetailsViewModelProvider = new TransactionDetailsViewModel_Factory(getRalvorioAccountDataSourceProvider, getAccountActivityRepositoryProvider, getTransferOutLifecycleConfigVarsProvider, getCashOutLinkConfigVarsProvider, getHomeRepositoryProvider, getSettingsRepoProvider, getCardCardDataSourceProvider, provideIsLsUpgradeEligibleUseCaseProvider, provideTransactionDetailsTrackerProvider, isUserEligibleForTiplessCashOutUseCaseProvider, getGetCashoutPayrollStateUseCaseProvider, provideContextRumTraceManagerProvider, repaymentInfoBulletPointsFactoryProvider);
      this.factoryProvider2 = InstanceFactory.create(new TransactionDetailsViewModel_Factory_Impl(transactionDetailsViewModelProvider));
      this.getProductRepositoryProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetProductRepositoryProvider(productDataComponentParam);
      // The module builds the use case from the repository, the account data source, the home
      // repository, the upgrade-eligibility use case and the product repository providers.
      // DoubleCheck then keeps the result.
      this.provideActivityListUseCaseProvider = DoubleCheck.provider(AccountActivityModule_ProvideActivityListUseCaseFactory.create(accountActivityModuleParam, getAccountActivityRepositoryProvider, getRalvorioAccountDataSourceProvider, getHomeRepositoryProvider, provideIsLsUpgradeEligibleUseCaseProvider, getProductRepositoryProvider));
      this.provideActivityListTrackerProvider = DoubleCheck.provider(AccountActivityModule_ProvideActivityListTrackerFactory.create(accountActivityModuleParam, PlatformModule_ProvideTrackingManagerFactory.create(), getHomeSharedPrefsProvider));
      // Assigned here but first read in initialize2, by ActivityListViewModel_Factory.
      this.getManualRestoreConfigProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetManualRestoreConfigProvider(libConfigVarsComponentParam);
    }

    /**
     * Finishes the activity list and empty-state graphs. It reads several providers set by
     * initialize, so it must be called second.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AccountActivityModule accountActivityModuleParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CardDataComponent cardDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final RumComponent rumComponentParam,
        final DomainHomeComponent domainHomeComponentParam) {
      this.getMultiProductConfigVarsProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetMultiProductConfigVarsProvider(libConfigVarsComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      this.getReferralTileConfigVarsProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetReferralTileConfigVarsProvider(libConfigVarsComponentParam);
      this.getReferralConfigVarsProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.GetReferralConfigVarsProvider(libConfigVarsComponentParam);
      // Reuses the same cash-out link provider that the reschedule and transaction-details
      // factories already received.
      this.balanceTextOverridesHelperProvider = new BalanceTextOverridesHelper_Factory(getCashOutLinkConfigVarsProvider);
      this.isMigratedCashoutLinkUserUseCaseProvider = new com.ralvorio.accountactivity.di.DaggerAccountActivityComponent.AccountActivityComponentImpl.IsMigratedCashoutLinkUserUseCaseProvider(productDataComponentParam);
      // Sixteen positional inputs. Nine come from initialize, six from the lines above, and the
      // default dispatcher provider is created inline.
      this.activityListViewModelProvider = new ActivityListViewModel_Factory(provideActivityListUseCaseProvider, getHomeSharedPrefsProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), provideActivityListTrackerProvider, getManualRestoreConfigProvider, getMultiProductConfigVarsProvider, getGetCashoutPayrollStateUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getCashOutPayrollConfigProvider, provideContextRumTraceManagerProvider, getReferralTileConfigVarsProvider, getReferralConfigVarsProvider, balanceTextOverridesHelperProvider, getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, isMigratedCashoutLinkUserUseCaseProvider);
      // Wrapped like the other view model factories, so getActivityListViewModel always returns
      // this one Impl.
      this.factoryProvider3 = InstanceFactory.create(new ActivityListViewModel_Factory_Impl(activityListViewModelProvider));
      // This is the only tracker built without the home shared-prefs provider. DoubleCheck still
      // keeps one instance per component.
      this.provideAccountActivityEmptyTrackerProvider = DoubleCheck.provider(AccountActivityModule_ProvideAccountActivityEmptyTrackerFactory.create(accountActivityModuleParam, PlatformModule_ProvideTrackingManagerFactory.create()));
      // Shares getProductRepositoryProvider with the activity list use case and view model, so all
      // three get their repository from the same adapter.
      this.accountActivityEmptyViewModelProvider = new AccountActivityEmptyViewModel_Factory(getProductRepositoryProvider, provideAccountActivityEmptyTrackerProvider);
      this.factoryProvider4 = InstanceFactory.create(new AccountActivityEmptyViewModel_Factory_Impl(accountActivityEmptyViewModelProvider));
    }

    /**
     * The body is empty, so this call leaves the ActivityListFragment unchanged.
     */
    @Override
    public void inject(ActivityListFragment fragment) {
    }

    /**
     * The body is empty, so this call leaves the TransactionDetailsFragment unchanged.
     */
    @Override
    public void inject(TransactionDetailsFragment fragment) {
    }

    @Override
    public void inject(AccountActivityDebugFragment fragment) {
      // Delegates to the helper that sets the fragment's config field. The returned fragment is
      // ignored.
      injectAccountActivityDebugFragment(fragment);
    }

    @Override
    public RescheduleDebitViewModel.Factory getRescheduleDebitViewModel() {
      // The cast is needed because the raw Provider's get() returns Object. The InstanceFactory
      // always yields the same RescheduleDebitViewModel_Factory_Impl.
      return (RescheduleDebitViewModel.Factory) factoryProvider.get();
    }

    @Override
    public TransactionDetailsViewModel.Factory getTransactionDetailsViewModel() {
      // Same cast pattern, returning the one TransactionDetailsViewModel_Factory_Impl held by
      // factoryProvider2.
      return (TransactionDetailsViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public ActivityListViewModel.Factory getActivityListViewModel() {
      // Same cast pattern, returning the one ActivityListViewModel_Factory_Impl held by
      // factoryProvider3.
      return (ActivityListViewModel.Factory) factoryProvider3.get();
    }

    /**
     * Returns a new ActivityFilterViewModel on every call rather than a factory. It calls the
     * upstream components directly instead of using the providers built in initialize.
     */
    @Override
    public ActivityFilterViewModel getActivityFilterViewModelFactory() {
      // The four dependencies are fetched and null-checked one at a time. A null from any
      // component throws NullPointerException before the view model is constructed, and the later
      // lookups are then skipped.
      HomeRepository paramHomeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(paramHomeRepository);
      ProductRepository paramProductRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(paramProductRepository);
      MultiProductConfigVars paramMultiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(paramMultiProductConfigVars);
      IsMigratedCashoutLinkUserUseCase paramIsMigratedCashoutLinkUserUseCase = productDataComponent.isMigratedCashoutLinkUserUseCase();
      Preconditions.checkNotNullFromComponent(paramIsMigratedCashoutLinkUserUseCase);
      return new ActivityFilterViewModel(paramHomeRepository, paramProductRepository, paramMultiProductConfigVars, paramIsMigratedCashoutLinkUserUseCase);
    }

    /**
     * Calls the data component on each request, with no provider or caching in between, so any
     * sharing of the repository is decided upstream.
     */
    @Override
    public AccountActivityRepository getAccountActivityRepository() {
      AccountActivityRepository paramAccountActivityRepository = accountActivityDataComponent.getAccountActivityRepository();
      Preconditions.checkNotNullFromComponent(paramAccountActivityRepository);
      return paramAccountActivityRepository;
    }

    @Override
    public AccountActivityEmptyViewModel.Factory getAccountActivityEmptyViewModelFactory() {
      // Same cast pattern, returning the one AccountActivityEmptyViewModel_Factory_Impl held by
      // factoryProvider4.
      return (AccountActivityEmptyViewModel.Factory) factoryProvider4.get();
    }

    /**
     * Field injection for the debug fragment. It fetches the account activity config vars, checks
     * them for null and assigns them. Other fragment fields are left untouched.
     */
    private AccountActivityDebugFragment injectAccountActivityDebugFragment(
        AccountActivityDebugFragment instance) {
      AccountActivityConfigVar accountActivityConfigVar = libConfigVarsComponent.getAccountActivityConfigVars();
      Preconditions.checkNotNullFromComponent(accountActivityConfigVar);
      // Assigns the field directly, so the field must remain accessible from this package for this
      // line to compile.
      instance.accountActivityConfigVar = accountActivityConfigVar;
      return instance;
    }

    /**
     * Adapts HomeDataComponent.getHomeRepository to Provider. It feeds the reschedule-debit
     * factory, the transaction-details factory and the activity list use case. Each get() calls
     * through again without caching.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository paramHomeRepository = homeDataComponent.getHomeRepository();
        // A null from the component throws NullPointerException here, before it can reach a view
        // model constructor.
        Preconditions.checkNotNullFromComponent(paramHomeRepository);
        return paramHomeRepository;
      }
    }

    /**
     * Adapts the cash-out link config vars. Four consumers share it: the reschedule-debit and
     * transaction-details factories, the balance text helper and the activity list factory.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars paramCashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(paramCashOutLinkConfigVars);
        return paramCashOutLinkConfigVars;
      }
    }

    /**
     * Adapts DomainHomeComponent. It is used by the transaction-details factory and by the
     * activity list use case.
     */
    public static final class GetRalvorioAccountDataSourceProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public RalvorioAccountDataSource get() {
        RalvorioAccountDataSource paramRalvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
        Preconditions.checkNotNullFromComponent(paramRalvorioAccountDataSource);
        return paramRalvorioAccountDataSource;
      }
    }

    /**
     * Adapts the activity repository for the transaction-details factory and the activity list use
     * case. getAccountActivityRepository does not use this provider.
     */
    public static final class GetAccountActivityRepositoryProvider implements Provider {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetAccountActivityRepositoryProvider(AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public AccountActivityRepository get() {
        AccountActivityRepository paramAccountActivityRepository = accountActivityDataComponent.getAccountActivityRepository();
        Preconditions.checkNotNullFromComponent(paramAccountActivityRepository);
        return paramAccountActivityRepository;
      }
    }

    /**
     * Supplies transfer-out lifecycle config, used only by the transaction-details factory.
     */
    public static final class GetTransferOutLifecycleConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetTransferOutLifecycleConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public TransferOutLifecycleConfigVars get() {
        TransferOutLifecycleConfigVars paramTransferOutLifecycleConfigVars = libConfigVarsComponent.getTransferOutLifecycleConfigVars();
        Preconditions.checkNotNullFromComponent(paramTransferOutLifecycleConfigVars);
        return paramTransferOutLifecycleConfigVars;
      }
    }

    /**
     * Fetches the settings repository from CardDataComponent. It is used only by the
     * transaction-details factory.
     */
    public static final class GetSettingsRepoProvider implements Provider {
      private final CardDataComponent cardDataComponent;

      public GetSettingsRepoProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public SettingsRepository get() {
        SettingsRepository paramSettingsRepository = cardDataComponent.getSettingsRepo();
        Preconditions.checkNotNullFromComponent(paramSettingsRepository);
        return paramSettingsRepository;
      }
    }

    /**
     * A second adapter over the same CardDataComponent, returning its card data source for the
     * transaction-details factory.
     */
    public static final class GetCardCardDataSourceProvider implements Provider {
      private final CardDataComponent cardDataComponent;

      public GetCardCardDataSourceProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardCardDataSource get() {
        CardCardDataSource paramCardCardDataSource = cardDataComponent.getCardCardDataSource();
        Preconditions.checkNotNullFromComponent(paramCardCardDataSource);
        return paramCardCardDataSource;
      }
    }

    /**
     * Supplies home state shared prefs to the transaction-details tracker, the activity list
     * tracker and the activity list view model factory.
     */
    public static final class GetHomeSharedPrefsProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        HomeStateSharedPrefs paramHomeStateSharedPrefs = homeDataComponent.getHomeStateSharedPrefs();
        Preconditions.checkNotNullFromComponent(paramHomeStateSharedPrefs);
        return paramHomeStateSharedPrefs;
      }
    }

    /**
     * Passes CashoutDataComponent's tipless cash-out eligibility use case to the
     * transaction-details factory.
     */
    public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public IsUserEligibleForTiplessCashOutUseCase get() {
        return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
      }
    }

    /**
     * Shared by the transaction-details and activity list factories. Each get() asks
     * CashoutDataComponent again.
     */
    public static final class GetGetCashoutPayrollStateUseCaseProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGetCashoutPayrollStateUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GetCashoutPayrollStateUseCase get() {
        GetCashoutPayrollStateUseCase paramGetCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
        Preconditions.checkNotNullFromComponent(paramGetCashoutPayrollStateUseCase);
        return paramGetCashoutPayrollStateUseCase;
      }
    }

    /**
     * Returns the RUM trace manager factory. Its only reader is the module provider that builds
     * the context trace manager.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory paramFactory = rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(paramFactory);
        return paramFactory;
      }
    }

    /**
     * Feeds both the repayment bullet-point factory and the activity list factory with cash-out
     * payroll config.
     */
    public static final class GetCashOutPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        CashOutPayrollConfig paramCashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(paramCashOutPayrollConfig);
        return paramCashOutPayrollConfig;
      }
    }

    /**
     * Adapts ProductDataComponent for the activity list use case and the activity list and
     * empty-state factories. The filter view model reads the same component directly.
     */
    public static final class GetProductRepositoryProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository paramProductRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(paramProductRepository);
        return paramProductRepository;
      }
    }

    /**
     * Supplies manual restore config, used only by the activity list factory.
     */
    public static final class GetManualRestoreConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetManualRestoreConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ManualRestoreConfig get() {
        ManualRestoreConfig paramManualRestoreConfig = libConfigVarsComponent.getManualRestoreConfig();
        Preconditions.checkNotNullFromComponent(paramManualRestoreConfig);
        return paramManualRestoreConfig;
      }
    }

    /**
     * Used only by the activity list factory. getActivityFilterViewModelFactory fetches the same
     * config vars directly.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MultiProductConfigVars get() {
        MultiProductConfigVars paramMultiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
        Preconditions.checkNotNullFromComponent(paramMultiProductConfigVars);
        return paramMultiProductConfigVars;
      }
    }

    /**
     * Adapts the payroll data component, whose only use in this graph is the activity list
     * factory.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase paramIsActiveRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(paramIsActiveRalvoRioPayrollUseCase);
        return paramIsActiveRalvoRioPayrollUseCase;
      }
    }

    /**
     * Supplies referral tile config to the activity list factory.
     */
    public static final class GetReferralTileConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetReferralTileConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ReferralTileConfigVars get() {
        ReferralTileConfigVars paramReferralTileConfigVars = libConfigVarsComponent.getReferralTileConfigVars();
        Preconditions.checkNotNullFromComponent(paramReferralTileConfigVars);
        return paramReferralTileConfigVars;
      }
    }

    /**
     * Supplies referral config to the activity list factory, next to the tile config.
     */
    public static final class GetReferralConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetReferralConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ReferralConfigVars get() {
        ReferralConfigVars paramReferralConfigVars = libConfigVarsComponent.getReferralConfigVars();
        Preconditions.checkNotNullFromComponent(paramReferralConfigVars);
        return paramReferralConfigVars;
      }
    }

    /**
     * Feeds the activity list factory. getActivityFilterViewModelFactory calls the same component
     * method directly.
     */
    public static final class IsMigratedCashoutLinkUserUseCaseProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      public IsMigratedCashoutLinkUserUseCaseProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public IsMigratedCashoutLinkUserUseCase get() {
        IsMigratedCashoutLinkUserUseCase paramIsMigratedCashoutLinkUserUseCase = productDataComponent.isMigratedCashoutLinkUserUseCase();
        Preconditions.checkNotNullFromComponent(paramIsMigratedCashoutLinkUserUseCase);
        return paramIsMigratedCashoutLinkUserUseCase;
      }
    }
  }
}
