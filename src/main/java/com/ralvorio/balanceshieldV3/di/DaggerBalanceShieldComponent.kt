/*
 * Assembles the balance-shield feature's objects from four upstream components: home data, bash
 * data, config vars and app data. The Builder collects those components, and build() hands them to
 * BalanceShieldComponentImpl. Its constructor wires providers and factories in dependency order
 * into lateinit fields. The override properties then either return those stored view-model
 * factories or build a view model on each read. The setters may be called in any order, but all
 * four must run before build(). Inside the constructor, each factory may only read provider fields
 * that earlier steps have already assigned.
 */
package com.ralvorio.balanceshieldV3.di

import com.ralvorio.balanceshieldV3.StayEnrolledUseCase
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase_Factory
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.forceupgrade.BashForceUpgradeViewModel
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrollAnalytics
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrollAnalytics_Factory
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrolledViewModel
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrolledViewModel_Factory
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrolledViewModel_Factory_Impl
import com.ralvorio.balanceshieldV3.toc.TermsAndConditionsDialogViewModel
import com.ralvorio.balanceshieldV3.toc.TermsAndConditionsDialogViewModel_Factory
import com.ralvorio.balanceshieldV3.toc.TermsAndConditionsDialogViewModel_Factory_Impl
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory_Impl
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankAccountRepositoryFactory
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankConnectionUserModelFactory
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankLoginRepositoryFactory
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvidePlaidLinkDataModelFactory
import com.ralvorio.bankconnection.login.BankConnectionUserModel
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bashwithach.landing.BashWithAchAnalytics
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel
import com.ralvorio.bashwithach.landing.GetBashStatusWithAchDataUseCase
import com.ralvorio.bashwithach.landing.repository.BashAchConfigRepository
import com.ralvorio.bashwithach.landing.repository.BashAchConfigRepositoryImpl
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3Repository
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.tracking.AaaTracker
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.home.view.levelup.cardproviders.hero.CardSettingsUseCaseImpl
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory
import com.ralvorio.network.NetworkModule_ProvidesClientFactory
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory
import com.ralvorio.platform.services.analytics.TrackingManager

import com.welmetor.v2.ApiModule_ProvidesNativeApiFactory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds no state of its own. The only entry point is builder() in the companion, which returns a
 * fresh Builder whose four fields start null on every call.
 */
class DaggerBalanceShieldComponent {

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

  /**
   * Every setter returns the same Builder through apply, so calls chain. Calling a setter twice
   * keeps only the last value, because build() reads each field once.
   */
  class Builder {

    var appDataComponent: AppDataComponent? = null
    var bashDataComponent: BashDataComponent? = null
    var homeDataComponent: HomeDataComponent? = null
    var libConfigVarsComponent: LibConfigVarsComponent? = null

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException on a null argument, which
     * can still arrive from Java callers despite the non-null Kotlin type.
     */
    fun appDataComponent(appDataComponent: AppDataComponent): Builder = apply {
      this.appDataComponent = Preconditions.checkNotNull(appDataComponent)
    }

    fun bashDataComponent(bashDataComponent: BashDataComponent): Builder = apply {
      this.bashDataComponent = Preconditions.checkNotNull(bashDataComponent)
    }

    fun homeDataComponent(homeDataComponent: HomeDataComponent): Builder = apply {
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent)
    }

    fun libConfigVarsComponent(libConfigVarsComponent: LibConfigVarsComponent): Builder = apply {
      this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent)
    }

    // Each component must have been set; a missing one fails with "<class> must be set".
    fun build(): BalanceShieldComponent = BalanceShieldComponentImpl(
      checkNotNull(homeDataComponent) { "${HomeDataComponent::class.java.canonicalName} must be set" },
      checkNotNull(bashDataComponent) { "${BashDataComponent::class.java.canonicalName} must be set" },
      checkNotNull(libConfigVarsComponent) { "${LibConfigVarsComponent::class.java.canonicalName} must be set" },
      checkNotNull(appDataComponent) { "${AppDataComponent::class.java.canonicalName} must be set" },
    )
  }
  /**
   * Keeps the four upstream components for the property getters. All provider fields below are
   * filled once, by the constructor, and are never reassigned in the shown code.
   */
  class BalanceShieldComponentImpl : BalanceShieldComponent {
    val appDataComponent: AppDataComponent

    val bashDataComponent: BashDataComponent

    val homeDataComponent: HomeDataComponent

    val libConfigVarsComponent: LibConfigVarsComponent

    /**
     * The three Factory providers are numbered out of declaration order: factoryProvider serves
     * the settings view model, factoryProvider2 the terms dialog and factoryProvider3 the
     * stay-enrolled view model.
     */
    lateinit var factoryProvider: Provider<BalanceShieldSettingViewModel3.Factory>

    lateinit var factoryProvider3: Provider<StayEnrolledViewModel.Factory>

    lateinit var factoryProvider2:
        Provider<TermsAndConditionsDialogViewModel.Factory>
    /**
     * Refers to this same instance; the constructor assigns it as its first step.
     */
    val balanceShieldComponentImpl: DaggerBalanceShieldComponent.BalanceShieldComponentImpl

    /**
     * The raw _Factory objects are the same ones later wrapped by the _Factory_Impl classes inside
     * InstanceFactory. This one and the terms and stay-enrolled fields hold them directly.
     */
    lateinit var balanceShieldSettingViewModel3Provider: BalanceShieldSettingViewModel3_Factory

    /**
     * Reading any lateinit provider before the constructor assigns it throws
     * UninitializedPropertyAccessException. That is why the wiring order inside the constructor
     * cannot be shuffled freely.
     */
    lateinit var getAppEventRepoProvider: Provider<AppEventRepository>

    lateinit var getBalanceShieldRepositoryProvider: Provider<BalanceShieldRepository>

    lateinit var getBashConfigProvider: Provider<BashConfigVars>

    lateinit var getGetBannerUiStateUseCaseProvider:
        Provider<GetBannerUiStateUseCase>

    lateinit var getHomeDataSourceProvider: Provider<HomeDataSource>

    lateinit var getUpdateBalanceShieldUseCaseProvider:
        Provider<UpdateBalanceShieldUseCase>

    lateinit var provideBalanceShieldV3RepositoryProvider:
        Provider<BalanceShieldV3Repository>

    lateinit var provideBankAccountRepositoryProvider: Provider<BankAccountRepository>

    lateinit var provideBankConnectionUserModelProvider:
        Provider<BankConnectionUserModel>

    lateinit var provideBankLoginRepositoryProvider: Provider<BankLoginRepository>

    lateinit var provideGetBalanceShieldSettingUseCaseProvider:
        Provider<GetBalanceShieldSettingUseCase>

    lateinit var provideGetBashStatusUseCaseProvider: Provider<GetBashStatusUseCase>

    lateinit var provideStayEnrollResponseLocalCacheProvider:
        Provider<StayEnrollResponseLocalCache>

    lateinit var provideUpdateBalanceShieldUseCaseV3Provider:
        Provider<UpdateBalanceShieldUseCaseV3>

    lateinit var stayEnrolledUseCaseProvider: Provider<StayEnrolledUseCase>

    lateinit var providesCashoutApiProvider: Provider<CashoutApi>

    lateinit var providesNativeApiProvider: Provider<NativeApi>

    lateinit var stayEnrollAnalyticsProvider: Provider<StayEnrollAnalytics>

    lateinit var termsAndConditionsDialogViewModelProvider:
        TermsAndConditionsDialogViewModel_Factory

    lateinit var stayEnrolledViewModelProvider: StayEnrolledViewModel_Factory
    /**
     * The suppression covers the many `as Provider<...>` casts below. These convert factory
     * classes to javax.inject.Provider fields or to dagger.internal.Provider parameters.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
      homeDataComponent: HomeDataComponent,
      bashDataComponent: BashDataComponent,
      libConfigVarsComponent: LibConfigVarsComponent,
      appDataComponent: AppDataComponent
    ) {
      balanceShieldComponentImpl = this
      // The stored components are read later by the getters. The wiring below passes the
      // constructor parameters directly.
      this.libConfigVarsComponent = libConfigVarsComponent
      this.homeDataComponent = homeDataComponent
      this.bashDataComponent = bashDataComponent
      this.appDataComponent = appDataComponent
      // These four adapters ask the upstream component again on each get(). A null upstream value
      // therefore fails only when something is built from it, not during construction.
      this.getBalanceShieldRepositoryProvider =
          DaggerBalanceShieldComponent.BalanceShieldComponentImpl.GetBalanceShieldRepositoryProvider(
              bashDataComponent
          )
      this.getHomeDataSourceProvider =
          DaggerBalanceShieldComponent.BalanceShieldComponentImpl.GetHomeDataSourceProvider(
              homeDataComponent
          )
      this.getBashConfigProvider =
          DaggerBalanceShieldComponent.BalanceShieldComponentImpl.GetBashConfigProvider(
              libConfigVarsComponent
          )
      this.getGetBannerUiStateUseCaseProvider =
          DaggerBalanceShieldComponent.BalanceShieldComponentImpl.GetGetBannerUiStateUseCaseProvider(
              bashDataComponent
          )
      // This logger-manager factory feeds only the bash-status use-case factory just below.
      val loggerManagerFactory: PlatformModule_ProvideLoggerManagerFactory =
          PlatformModule_ProvideLoggerManagerFactory.create()
      // Reads three provider fields assigned just above, so it must come after them. The arguments
      // are repository, home data source, logger and config, in that order.
      val getBashStatusUseCaseFactory: BalanceShieldModule_ProvideGetBashStatusUseCaseFactory =
          BalanceShieldModule_ProvideGetBashStatusUseCaseFactory(
              getBalanceShieldRepositoryProvider, getHomeDataSourceProvider, loggerManagerFactory,
              getBashConfigProvider
          )

      // Stored before the next statement reads it. The settings use-case factory takes this same
      // bash-status provider as its fifth argument.
      this.provideGetBashStatusUseCaseProvider = getBashStatusUseCaseFactory as Provider<GetBashStatusUseCase>
      this.provideGetBalanceShieldSettingUseCaseProvider =
          BalanceShieldModule_ProvideGetBalanceShieldSettingUseCaseFactory(
              getBalanceShieldRepositoryProvider, getHomeDataSourceProvider, getBashConfigProvider,
              getGetBannerUiStateUseCaseProvider, provideGetBashStatusUseCaseProvider
          ) as Provider<GetBalanceShieldSettingUseCase>
      // The pre-V3 update use case comes from bashDataComponent. It sits alongside the V3 one
      // wired below, and the settings view model receives both.
      this.getUpdateBalanceShieldUseCaseProvider =
          DaggerBalanceShieldComponent.BalanceShieldComponentImpl.GetUpdateBalanceShieldUseCaseProvider(
              bashDataComponent
          )
      // Combines the cashout URL, HTTP client and JSON serializer factories. The URL factory is
      // cast to dagger.internal.Provider<String> to match the parameter type.
      val cashoutApiFactory: CashoutApiModule_ProvidesCashoutApiFactory =
          CashoutApiModule_ProvidesCashoutApiFactory(
              NetworkModule_ProvideCashoutUrlFactory.create() as dagger.internal.Provider<String>,
              NetworkModule_ProvidesClientFactory.create(),
              NetworkModule_ProvidesJsonSerializerFactory.create()
          )
      providesCashoutApiProvider = cashoutApiFactory as Provider<CashoutApi>
      // The V3 repository depends only on the cashout API provider. The V3 update use case and
      // StayEnrolledUseCase both receive this same repository provider.
      val balanceShieldV3RepositoryFactory: BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory =
          BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory(providesCashoutApiProvider)
      this.provideBalanceShieldV3RepositoryProvider = balanceShieldV3RepositoryFactory as Provider<BalanceShieldV3Repository>
      this.provideUpdateBalanceShieldUseCaseV3Provider =
          BalanceShieldModule_ProvideUpdateBalanceShieldUseCaseV3Factory(
              provideBalanceShieldV3RepositoryProvider
          ) as Provider<UpdateBalanceShieldUseCaseV3>
      this.stayEnrolledUseCaseProvider =
          StayEnrolledUseCase_Factory(
              provideBalanceShieldV3RepositoryProvider, getBashConfigProvider
          ) as Provider<StayEnrolledUseCase>
      // This tracking-manager factory goes only to the settings view model. The stay-enroll
      // analytics further down gets a separate one.
      val trackingManagerFactory: PlatformModule_ProvideTrackingManagerFactory =
          PlatformModule_ProvideTrackingManagerFactory.create()
      // Receives six providers: settings use case, old update use case, tracking, V3 update use
      // case, stay-enrolled use case and config.
      val balanceShieldSettingViewModel3Factory = BalanceShieldSettingViewModel3_Factory(
          provideGetBalanceShieldSettingUseCaseProvider, getUpdateBalanceShieldUseCaseProvider, trackingManagerFactory,
          provideUpdateBalanceShieldUseCaseV3Provider, stayEnrolledUseCaseProvider, getBashConfigProvider
      )

      this.balanceShieldSettingViewModel3Provider = balanceShieldSettingViewModel3Factory
      // InstanceFactory.create wraps one Factory_Impl, so every get() on factoryProvider returns
      // that same instance.
      this.factoryProvider =
          InstanceFactory.create(
              BalanceShieldSettingViewModel3_Factory_Impl(balanceShieldSettingViewModel3Factory)
          )
      // The native API is built from the native URL, client and serializer factories. It is
      // separate from the cashout chain and shared by the bank login and bank account
      // repositories.
      providesNativeApiProvider = ApiModule_ProvidesNativeApiFactory(
          NetworkModule_ProvidesNativeUrlFactory.create(),
          NetworkModule_ProvidesClientFactory.create(),
          NetworkModule_ProvidesJsonSerializerFactory.create()
      ) as Provider<NativeApi>
      val sharedPrefsRepositoryFactory: CoreModule_ProvideSharedPrefsRepositoryFactory =
          CoreModule_ProvideSharedPrefsRepositoryFactory.create()
      // The bank connection user model provider is built over the shared-prefs repository factory
      // created just above.
      provideBankConnectionUserModelProvider =
        BankConnectionModule_ProvideBankConnectionUserModelFactory(sharedPrefsRepositoryFactory)
      // The login repository factory is both stored and passed on as the account repository's
      // second argument, so both draw on one factory object.
      val bankLoginRepositoryFactory: BankConnectionModule_ProvideBankLoginRepositoryFactory =
          BankConnectionModule_ProvideBankLoginRepositoryFactory.create(
              providesNativeApiProvider as dagger.internal.Provider<NativeApi>,
              NetworkModule_ProvidesJsonSerializerFactory.create()
          )
      this.provideBankLoginRepositoryProvider = bankLoginRepositoryFactory
      // The bank account repository takes the native API, the login repository factory and a fresh
      // tracking-manager factory.
      val bankAccountRepositoryFactory: BankConnectionModule_ProvideBankAccountRepositoryFactory =
          BankConnectionModule_ProvideBankAccountRepositoryFactory.create(
              providesNativeApiProvider as dagger.internal.Provider<NativeApi>, bankLoginRepositoryFactory,
              PlatformModule_ProvideTrackingManagerFactory.create()
          )
      this.provideBankAccountRepositoryProvider = bankAccountRepositoryFactory
      // The terms dialog view model factory takes only the bank account repository factory.
      val termsAndConditionsDialogViewModelFactory = TermsAndConditionsDialogViewModel_Factory(bankAccountRepositoryFactory)
      this.termsAndConditionsDialogViewModelProvider = termsAndConditionsDialogViewModelFactory
      this.factoryProvider2 =
          InstanceFactory.create(
              TermsAndConditionsDialogViewModel_Factory_Impl(termsAndConditionsDialogViewModelFactory)
          )
      val analyticsTrackingManagerFactory: PlatformModule_ProvideTrackingManagerFactory =
          PlatformModule_ProvideTrackingManagerFactory.create()
      stayEnrollAnalyticsProvider = StayEnrollAnalytics_Factory(analyticsTrackingManagerFactory) as Provider<StayEnrollAnalytics>
      // The clock factory comes from InstanceHolder.INSTANCE, one shared object. It is cast to
      // Provider<ClockProvider> for the stay-enroll local cache factory.
      val clockProviderFactory: BalanceShieldModule_ProvideClockProviderFactory =
          BalanceShieldModule_ProvideClockProviderFactory.InstanceHolder.INSTANCE
      this.provideStayEnrollResponseLocalCacheProvider =
          BalanceShieldModule_ProvideStayEnrollResponseLocalCacheFactory(clockProviderFactory as Provider<ClockProvider>) as Provider<StayEnrollResponseLocalCache>
      // The app-event adapter is created here because the stay-enrolled view model is the only
      // consumer in this constructor.
      val appEventRepoProvider = GetAppEventRepoProvider(appDataComponent)
      this.getAppEventRepoProvider = appEventRepoProvider
      // These locals line up the arguments in the order StayEnrolledViewModel_Factory takes them:
      // config, bash status, stay-enrolled use case, analytics, then analyticsProvider2, which
      // holds the local-cache provider, then app events.
      val bashConfigProvider: Provider<BashConfigVars> = this.getBashConfigProvider
      val bashProvider = this.provideGetBashStatusUseCaseProvider
      val useCaseProvider = this.stayEnrolledUseCaseProvider
      val analyticsProvider = this.stayEnrollAnalyticsProvider
      val analyticsProvider2 = this.provideStayEnrollResponseLocalCacheProvider
      this.stayEnrolledViewModelProvider = StayEnrolledViewModel_Factory(
          bashConfigProvider,
          bashProvider,
          useCaseProvider,
          analyticsProvider,
          analyticsProvider2,
          appEventRepoProvider
      )


      // Wrapped last, after the factory it wraps is assigned. stayEnrolledViewModelFactory returns
      // this wrapper's single instance.
      this.factoryProvider3 = InstanceFactory.create(
          StayEnrolledViewModel_Factory_Impl(stayEnrolledViewModelProvider)
      )
    }

    /**
     * get() on the InstanceFactory returns the one Factory_Impl created in the constructor, so
     * repeated reads give the same object.
     */
    override val balanceShieldSettingViewModel3: BalanceShieldSettingViewModel3.Factory
      get() = factoryProvider.get()

    /**
     * Builds a new BashForceUpgradeViewModel on each read from the current bash config.
     * checkNotNullFromComponent throws NullPointerException if the config component returns null.
     */
    override val bashForceUpgradeViewModel: BashForceUpgradeViewModel
      get() = BashForceUpgradeViewModel(
          Preconditions.checkNotNullFromComponent(
              libConfigVarsComponent.getBashConfig()
          )
      )

    /**
     * Bypasses the provider fields and builds the whole graph directly on every read, producing a
     * new view model each time. One read calls getBashConfig three times and getHomeDataSource
     * twice.
     */
    override val bashWithAchLandingScreenViewModel: BashWithAchLandingScreenViewModel get() {
      val homeDataSource : HomeDataSource = Preconditions.checkNotNullFromComponent(
          homeDataComponent.getHomeDataSource())
      val bashConfigVars : BashConfigVars = Preconditions.checkNotNullFromComponent(
          libConfigVarsComponent.getBashConfig())
      // This takes the same four inputs as the bash-status factory in the constructor, but it is
      // built directly through CardSettingsUseCaseImpl. The logger comes from
      // provideLoggerManager.
      val getBashStatusUseCase : GetBashStatusUseCase = CardSettingsUseCaseImpl.provideGetBashStatusUseCase(
          Preconditions.checkNotNullFromComponent(bashDataComponent.balanceShieldRepository),
          Preconditions.checkNotNullFromComponent(homeDataComponent.getHomeDataSource()),
          PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(),
          Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getBashConfig())
      )
      val repositoryBashConfigVars: BashConfigVars = Preconditions.checkNotNullFromComponent(
          libConfigVarsComponent.getBashConfig())
      val serializer: JsonSerializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()
      // checkNotNullFromProvides throws NullPointerException if the constructed repository is
      // null, mirroring the component checks above.
      val bashAchConfigRepository: BashAchConfigRepository = Preconditions.checkNotNullFromProvides(
          BashAchConfigRepositoryImpl(repositoryBashConfigVars, serializer)
      )
      // The local cache is obtained through AaaTracker.provideStayEnrollResponseLocalCache, with a
      // clock from BalanceShieldModule.provideClockProvider, on each read.
      val stayEnrollResponseLocalCache: StayEnrollResponseLocalCache = AaaTracker.provideStayEnrollResponseLocalCache(
          BalanceShieldModule.provideClockProvider()
      )
      val getBashStatusWithAchDataUseCase: GetBashStatusWithAchDataUseCase = Preconditions.checkNotNullFromProvides(
          GetBashStatusWithAchDataUseCase(
              homeDataSource,
              bashConfigVars,
              getBashStatusUseCase,
              bashAchConfigRepository,
              stayEnrollResponseLocalCache
          )
      )
      // Evaluated inside out: the cashout URL, a client from
      // OneClickCashOutV3Repository.providesClient and the serializer build the cashout API. That
      // API yields the V3 repository, which yields the V3 update use case.
      val updateBalanceShieldUseCaseV3: UpdateBalanceShieldUseCaseV3 = BalanceShieldModule.provideUpdateBalanceShieldUseCaseV3(
          BalanceShieldModule.provideBalanceShieldV3Repository(
              CashoutApiModule_ProvidesCashoutApiFactory.provideCashoutApi(
                  NetworkModule_ProvideCashoutUrlFactory.provideCashoutUrl(),
                  OneClickCashOutV3Repository.providesClient(),
                  NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()

              )
          )
      )

      // This default dispatcher is handed to the view model's constructor.
      val dispatcher: CoroutineDispatcher = DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher()

      val trackingManager: TrackingManager =  PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager()
      val bashWithAchAnalytics: BashWithAchAnalytics = BashWithAchAnalytics(trackingManager)

      // The app event repository is fetched from appDataComponent, failing with
      // NullPointerException if it is null.
      val appEventRepository: AppEventRepository = Preconditions.checkNotNullFromComponent(
          appDataComponent.getAppEventRepo())

      // Constructor arguments run in this order: status-with-ACH use case, V3 update use case,
      // dispatcher, analytics, app events.
      val bashWithAchLandingScreenViewModel : BashWithAchLandingScreenViewModel = BashWithAchLandingScreenViewModel(
          getBashStatusWithAchDataUseCase,
          updateBalanceShieldUseCaseV3,
          dispatcher,
          bashWithAchAnalytics,
          appEventRepository
      )
      return bashWithAchLandingScreenViewModel
    }


    /**
     * Returns the single terms-dialog Factory_Impl held by factoryProvider2.
     */
    override val tocViewModel: TermsAndConditionsDialogViewModel.Factory
      get() = factoryProvider2.get()

    /**
     * Returns the single stay-enrolled Factory_Impl held by factoryProvider3.
     */
    override val stayEnrolledViewModelFactory: StayEnrolledViewModel.Factory
      get() = factoryProvider3.get()

    /**
     * No call is routed through this component, so every key returns null.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? = null

    /**
     * Caches nothing: each get() asks appDataComponent again and throws NullPointerException if
     * the result is null.
     */
    class GetAppEventRepoProvider constructor(
      val appDataComponent: AppDataComponent
    ) : Provider<AppEventRepository> {
      override fun get(): AppEventRepository =
        Preconditions.checkNotNullFromComponent(
            appDataComponent.getAppEventRepo()
        )
    }

    /**
     * Each get() re-reads balanceShieldRepository from bashDataComponent, with the same null
     * check.
     */
    class GetBalanceShieldRepositoryProvider constructor(
      val bashDataComponent: BashDataComponent
    ) : Provider<BalanceShieldRepository> {
      override fun get(): BalanceShieldRepository =
        Preconditions.checkNotNullFromComponent(
            bashDataComponent.balanceShieldRepository
        )
    }

    /**
     * Each get() re-reads getBannerUiStateUseCase from bashDataComponent. The settings use-case
     * factory is its only consumer here.
     */
    class GetGetBannerUiStateUseCaseProvider constructor(
      val bashDataComponent: BashDataComponent
    ) : Provider<GetBannerUiStateUseCase> {
      override fun get(): GetBannerUiStateUseCase =
        Preconditions.checkNotNullFromComponent(
            bashDataComponent.getBannerUiStateUseCase
        )
    }

    /**
     * Each get() calls getBashConfig again. Config-dependent factories therefore see whatever the
     * config component returns at that moment.
     */
    class GetBashConfigProvider constructor(
      val libConfigVarsComponent: LibConfigVarsComponent
    ) : Provider<BashConfigVars> {
      override fun get(): BashConfigVars =
        Preconditions.checkNotNullFromComponent(
            libConfigVarsComponent.getBashConfig()
        )
    }

    /**
     * Each get() calls getHomeDataSource again. The home data source feeds the bash-status and
     * settings use-case factories.
     */
    class GetHomeDataSourceProvider constructor(
      val homeDataComponent: HomeDataComponent
    ) : Provider<HomeDataSource> {
      override fun get(): HomeDataSource =
        Preconditions.checkNotNullFromComponent(
            homeDataComponent.getHomeDataSource()
        )
    }

    /**
     * Each get() re-reads updateBalanceShieldUseCase from bashDataComponent. Only the settings
     * view model factory consumes it.
     */
    class GetUpdateBalanceShieldUseCaseProvider constructor(
      val bashDataComponent: BashDataComponent
    ) : Provider<UpdateBalanceShieldUseCase> {
      override fun get(): UpdateBalanceShieldUseCase =
        Preconditions.checkNotNullFromComponent(
            bashDataComponent.updateBalanceShieldUseCase
        )
    }
  }
}
