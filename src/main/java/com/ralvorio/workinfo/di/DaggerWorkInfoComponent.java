/*
 * Wires the work-info screens' view models and fragments to their dependencies, which it draws
 * from ten parent components. A caller gets a Builder from builder() and supplies every parent
 * component. build() checks that each one is present, then constructs WorkInfoComponentImpl. That
 * constructor stores some parents and runs initialize and then initialize2, which build a graph of
 * providers: adapters that forward to a parent component, per-view-model factories each wrapped as
 * one fixed instance, and three cached singletons (top-employer repository, geocoder and places
 * client). Accessor methods then either hand out a wrapped factory or build a view model directly,
 * and the inject methods assign fields on fragments.
 */
package com.ralvorio.workinfo.di;

import android.content.Context;
import android.location.Geocoder;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideLocationHelperFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.permissions.di.LibPermissionsComponent;
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.sensors.LocationProvider;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository;
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment;
import com.ralvorio.workinfo.browseemployer.ui.FragBrowserEmployerViewModel;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoViewModel;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoViewModel_Factory;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoViewModel_Factory_Impl;
import com.ralvorio.workinfo.flows.cashout.viewmodel.PayrollCashoutOnboardingEarningsViewModel;
import com.ralvorio.workinfo.flows.cashout.viewmodel.PayrollCashoutOnboardingEarningsViewModel_Factory;
import com.ralvorio.workinfo.flows.cashout.viewmodel.PayrollCashoutOnboardingEarningsViewModel_Factory_Impl;
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowViewModel;
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowViewModel_Factory;
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowViewModel_Factory_Impl;
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroViewModel;
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroViewModel_Factory;
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroViewModel_Factory_Impl;
import com.ralvorio.workinfo.usecases.GetAddressPredictionsUseCaseImpl;
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCaseImpl;
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCaseImpl_Factory;
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment;
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewModel;
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewModel_Factory;
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewModel_Factory_Impl;
import com.ralvorio.workinfo.workaddress.CommuteToWorkLocationViewModel;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseActivity;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseViewModel;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseViewModel_Factory;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseViewModel_Factory_Impl;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragmentV2;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModelV2;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel_Factory;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel_Factory_Impl;
import dagger.internal.Preconditions;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWorkInfoComponent {
  // Private so that instances are only ever reached through builder(); the class itself holds no
  // state.
  private DaggerWorkInfoComponent() {
  }

  // Returns a new, empty Builder on each call, so two builders never share parent components.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the ten parent components. Every setter must be called before build(), in any order.
  // Calling a setter twice keeps the last value.
  public static final class Builder {
    /**
     * Stays null until coreComponent(...) is called, which is exactly what build() checks for.
     */
    private CoreComponent coreComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private EarningsDataComponent earningsDataComponent;

    private HomeDataComponent homeDataComponent;

    private AppDataComponent appDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private RumComponent rumComponent;

    private ProductDataComponent productDataComponent;

    private LibPermissionsComponent libPermissionsComponent;

    private CashoutDataComponent cashoutDataComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at the setter, so a null argument fails here with a NullPointerException
      // rather than later at build(). Every setter below follows the same pattern and returns this
      // for chaining.
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    public Builder libPermissionsComponent(LibPermissionsComponent libPermissionsComponent) {
      this.libPermissionsComponent = Objects.requireNonNull(libPermissionsComponent);
      return this;
    }

    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      this.cashoutDataComponent = Objects.requireNonNull(cashoutDataComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws an IllegalStateException naming the class if its setter
     * was never called, so a missing parent is reported before any provider exists. Each
     * successful call returns a new component, so calling build() twice gives two independent
     * graphs, each with its own cached singletons.
     */
    public WorkInfoComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(libPermissionsComponent, LibPermissionsComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      return new WorkInfoComponentImpl(coreComponent, onboardingDataComponent, earningsDataComponent, homeDataComponent, appDataComponent, libConfigVarsComponent, rumComponent, productDataComponent, libPermissionsComponent, cashoutDataComponent);
    }
  }

  // Holds the dependency graph built from one set of parent components. It is created only by
  // Builder.build(), after all ten parents have been checked for null.
  public static final class WorkInfoComponentImpl implements WorkInfoComponent {
    private final WorkInfoComponentImpl workInfoComponentImpl = this;

    /**
     * Parents kept as fields are the ones read directly by the accessor and inject methods. The
     * other parents are reached only through the adapter providers created during initialization.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final EarningsDataComponent earningsDataComponent;

    private final CoreComponent coreComponent;

    private final OnboardingDataComponent onboardingDataComponent;

    private final LibPermissionsComponent libPermissionsComponent;

    private final RumComponent rumComponent;

    private final CashoutDataComponent cashoutDataComponent;

    /**
     * The raw Provider fields are filled once while the constructor runs and are not reassigned
     * afterwards. Because they are raw, the accessors must cast on get(), which is why unchecked
     * warnings are suppressed.
     */
    Provider providesNativeApiProvider;

    Provider provideTopEmployerRepositoryProvider;

    Provider provideEditPayInfoRepositoryProvider;

    /**
     * Each *_Factory field builds its view model from the providers it was given. The matching
     * factoryProvider field wraps an Impl of it in an InstanceFactory, so that provider's get()
     * always returns the same Impl object.
     */
    EditPayInfoViewModel_Factory editPayInfoViewModelProvider;

    /**
     * Edit-pay-info factory, returned by getFragEditWorkInfoViewModelFactory.
     */
    Provider factoryProvider;

    Provider getContextProvider;

    Provider provideGeocoderProvider;

    Provider getGetStepProgressUseCaseProvider;

    Provider getGetLocationPermissionStatusUseCaseProvider;

    EnterWorkAddressViewModel_Factory enterWorkAddressViewModelProvider;

    /**
     * Enter-work-address factory, returned by getEnterWorkAddressViewModelFactory.
     */
    Provider factoryProvider2;

    Provider getEarningsInfoRepositoryProvider;

    Provider getWorkInfoConfigVarsProvider;

    Provider getPreselectedEarningsMethodUseCaseImplProvider;

    ChooseEarningMethodViewModel_Factory chooseEarningMethodViewModelProvider;

    /**
     * Choose-earning-method factory, returned by getChooseEarningsModelViewModelFactory.
     */
    Provider factoryProvider3;

    Provider getGpsEarningsRepositoryProvider;

    Provider getUserInstantEarningsCachedDataSourceProvider;

    Provider getHomeRepositoryProvider;

    Provider getHomeDataSourceLocalCacheProvider;

    Provider getAppEventRepoProvider;

    EnterWorkAddressBaseViewModel_Factory enterWorkAddressBaseViewModelProvider;

    /**
     * Enter-work-address base factory, returned by getEnterWorkAddressViewModelBaseFactory.
     */
    Provider factoryProvider4;

    Provider getUserEmployerRepositoryProvider;

    JobChangeNewEmployerFlowViewModel_Factory jobChangeNewEmployerFlowViewModelProvider;

    /**
     * Job-change factory. Unlike the earlier ones, it is set in initialize2 from a factory built
     * in initialize.
     */
    Provider factoryProvider5;

    PayrollCashoutOnboardingEarningsViewModel_Factory payrollCashoutOnboardingEarningsViewModelProvider;

    /**
     * Payroll cashout onboarding earnings factory, returned by
     * getPayrollCashoutOnboardingEarningsViewModelFactory.
     */
    Provider factoryProvider6;

    Provider providePlacesProvider;

    Provider getCashOutLinkConfigVarsProvider;

    EmployerSelectionIntroViewModel_Factory employerSelectionIntroViewModelProvider;

    /**
     * Employer selection intro factory, returned by getEmployerSelectionIntroViewModelFactory.
     */
    Provider factoryProvider7;

    /**
     * All ten parents are passed on to both initialize methods, even those not kept as fields,
     * because the adapters need them.
     */
    public WorkInfoComponentImpl(CoreComponent coreComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        HomeDataComponent homeDataComponentParam, AppDataComponent appDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam, RumComponent rumComponentParam,
        ProductDataComponent productDataComponentParam,
        LibPermissionsComponent libPermissionsComponentParam,
        CashoutDataComponent cashoutDataComponentParam) {

      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.earningsDataComponent = earningsDataComponentParam;
      this.coreComponent = coreComponentParam;
      this.onboardingDataComponent = onboardingDataComponentParam;
      this.libPermissionsComponent = libPermissionsComponentParam;
      this.rumComponent = rumComponentParam;
      this.cashoutDataComponent = cashoutDataComponentParam;
      // initialize must run before initialize2. initialize2 reads
      // jobChangeNewEmployerFlowViewModelProvider, getContextProvider and
      // getGetStepProgressUseCaseProvider, and only initialize sets them. Swapping the two calls
      // would hand nulls to those factories.
      initialize(coreComponentParam, onboardingDataComponentParam, earningsDataComponentParam, homeDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, rumComponentParam, productDataComponentParam, libPermissionsComponentParam, cashoutDataComponentParam);
      initialize2(coreComponentParam, onboardingDataComponentParam, earningsDataComponentParam, homeDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, rumComponentParam, productDataComponentParam, libPermissionsComponentParam, cashoutDataComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final HomeDataComponent homeDataComponentParam, final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam, final RumComponent rumComponentParam,
        final ProductDataComponent productDataComponentParam,
        final LibPermissionsComponent libPermissionsComponentParam,
        final CashoutDataComponent cashoutDataComponentParam) {
      // The URL, HTTP client and JSON serializer come from static network factories, not from a
      // parent component.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // DoubleCheck.provider caches the first repository it builds. Every
      // FragBrowserEmployerViewModel from this component therefore shares one employer repository.
      this.provideTopEmployerRepositoryProvider = DoubleCheck.provider(WorkInfoModule_ProvideTopEmployerRepositoryFactory.create(providesNativeApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create()));
      // Not wrapped in DoubleCheck, so each get() may build a new repository for each
      // edit-pay-info view model.
      this.provideEditPayInfoRepositoryProvider = WorkInfoModule_ProvideEditPayInfoRepositoryFactory.create(providesNativeApiProvider);
      this.editPayInfoViewModelProvider = new EditPayInfoViewModel_Factory(provideEditPayInfoRepositoryProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      this.factoryProvider = InstanceFactory.create(new EditPayInfoViewModel_Factory_Impl(editPayInfoViewModelProvider));
      // This adapter asks coreComponent for the Context on every get(). The geocoder, the places
      // client and the enter-work-address factory all share it.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // The Geocoder is cached after its first get(), so this factory and
      // getEnterWorkAddressViewModelV2 use the same Geocoder.
      this.provideGeocoderProvider = DoubleCheck.provider(WorkInfoModule_ProvideGeocoderFactory.create(getContextProvider));
      this.getGetStepProgressUseCaseProvider = new GetGetStepProgressUseCaseProvider(onboardingDataComponentParam);
      this.getGetLocationPermissionStatusUseCaseProvider = new GetGetLocationPermissionStatusUseCaseProvider(libPermissionsComponentParam);
      // The factory holds providers, not values. Its dependencies are fetched only when a view
      // model is created, so the parent components are consulted lazily and again for each view
      // model.
      this.enterWorkAddressViewModelProvider = new EnterWorkAddressViewModel_Factory(getContextProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), provideGeocoderProvider, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), getGetStepProgressUseCaseProvider, getGetLocationPermissionStatusUseCaseProvider);
      this.factoryProvider2 = InstanceFactory.create(new EnterWorkAddressViewModel_Factory_Impl(enterWorkAddressViewModelProvider));
      this.getEarningsInfoRepositoryProvider = new GetEarningsInfoRepositoryProvider(earningsDataComponentParam);
      this.getWorkInfoConfigVarsProvider = new GetWorkInfoConfigVarsProvider(libConfigVarsComponentParam);
      // This provider builds a new use case on each get().
      // getPreselectedEarningsMethodUseCaseImpl() builds the same kind of use case from the same
      // sources, but resolves them immediately.
      this.getPreselectedEarningsMethodUseCaseImplProvider = new GetPreselectedEarningsMethodUseCaseImpl_Factory(getEarningsInfoRepositoryProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getWorkInfoConfigVarsProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      // getGetStepProgressUseCaseProvider is shared by this factory, the enter-work-address
      // factory and the employer selection intro factory.
      this.chooseEarningMethodViewModelProvider = new ChooseEarningMethodViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), getPreselectedEarningsMethodUseCaseImplProvider, PlatformModule_ProvideLoggerManagerFactory.create(), getGetStepProgressUseCaseProvider);
      this.factoryProvider3 = InstanceFactory.create(new ChooseEarningMethodViewModel_Factory_Impl(chooseEarningMethodViewModelProvider));
      this.getGpsEarningsRepositoryProvider = new GetGpsEarningsRepositoryProvider(earningsDataComponentParam);
      this.getUserInstantEarningsCachedDataSourceProvider = new GetUserInstantEarningsCachedDataSourceProvider(earningsDataComponentParam);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getHomeDataSourceLocalCacheProvider = new GetHomeDataSourceLocalCacheProvider(homeDataComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // All five dependencies come through adapters over the earnings, home and app data
      // components. None of them is cached at this level.
      this.enterWorkAddressBaseViewModelProvider = new EnterWorkAddressBaseViewModel_Factory(getGpsEarningsRepositoryProvider, getUserInstantEarningsCachedDataSourceProvider, getHomeRepositoryProvider, getHomeDataSourceLocalCacheProvider, getAppEventRepoProvider);
      this.factoryProvider4 = InstanceFactory.create(new EnterWorkAddressBaseViewModel_Factory_Impl(enterWorkAddressBaseViewModelProvider));
      this.getUserEmployerRepositoryProvider = new GetUserEmployerRepositoryProvider(earningsDataComponentParam);
      // Only the factory is built here. Its Impl wrapper is created at the start of initialize2.
      this.jobChangeNewEmployerFlowViewModelProvider = new JobChangeNewEmployerFlowViewModel_Factory(getWorkInfoConfigVarsProvider, getUserEmployerRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final HomeDataComponent homeDataComponentParam, final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam, final RumComponent rumComponentParam,
        final ProductDataComponent productDataComponentParam,
        final LibPermissionsComponent libPermissionsComponentParam,
        final CashoutDataComponent cashoutDataComponentParam) {
      this.factoryProvider5 = InstanceFactory.create(new JobChangeNewEmployerFlowViewModel_Factory_Impl(jobChangeNewEmployerFlowViewModelProvider));
      // Built through the static create() with no providers, so this view model takes nothing from
      // the graph.
      this.payrollCashoutOnboardingEarningsViewModelProvider = PayrollCashoutOnboardingEarningsViewModel_Factory.create();
      this.factoryProvider6 = InstanceFactory.create(new PayrollCashoutOnboardingEarningsViewModel_Factory_Impl(payrollCashoutOnboardingEarningsViewModelProvider));
      // The places client is cached. Every GetAddressPredictionsUseCaseImpl built by
      // getAddressPredictionsUseCaseImpl shares one PlacesClient.
      this.providePlacesProvider = DoubleCheck.provider(WorkInfoModuleInternal_ProvidePlacesFactory.create(getContextProvider));
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      // The config vars adapter re-reads libConfigVarsComponent on each get() and throws if it
      // returns null.
      this.employerSelectionIntroViewModelProvider = new EmployerSelectionIntroViewModel_Factory(getCashOutLinkConfigVarsProvider, getGetStepProgressUseCaseProvider);
      this.factoryProvider7 = InstanceFactory.create(new EmployerSelectionIntroViewModel_Factory_Impl(employerSelectionIntroViewModelProvider));
    }

    /**
     * Assigns nothing, so the activity receives no members from this component.
     */
    @Override
    public void inject(EnterWorkAddressBaseActivity enterWorkAddressBaseActivity) {
    }

    @Override
    public void inject(ChooseEarningMethodFragment chooseEarningMethodFragment) {
      // The private helper assigns the fragment's fields and returns it; the return value is
      // discarded here.
      injectChooseEarningMethodFragment(chooseEarningMethodFragment);
    }

    @Override
    public void inject(EnterWorkAddressFragmentV2 enterWorkAddressFragmentV2) {
      injectEnterWorkAddressFragmentV2(enterWorkAddressFragmentV2);
    }

    @Override
    public void inject(BrowseEmployerFragment browseEmployerFragment) {
      injectBrowseEmployerFragment(browseEmployerFragment);
    }

    @Override
    public ChooseEarningMethodViewModel.Factory getChooseEarningsModelViewModelFactory() {
      // The cast is needed because the field is a raw Provider. Since InstanceFactory holds one
      // instance, every call returns the same factory object.
      return (ChooseEarningMethodViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public EnterWorkAddressBaseViewModel.Factory getEnterWorkAddressViewModelBaseFactory() {
      return (EnterWorkAddressBaseViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public JobChangeNewEmployerFlowViewModel.Factory getJobChangeNewEmployerFlowViewModel() {
      return (JobChangeNewEmployerFlowViewModel.Factory) factoryProvider5.get();
    }

    @Override
    public PayrollCashoutOnboardingEarningsViewModel.Factory getPayrollCashoutOnboardingEarningsViewModelFactory(
        ) {
      return (PayrollCashoutOnboardingEarningsViewModel.Factory) factoryProvider6.get();
    }

    @Override
    public EmployerSelectionIntroViewModel.Factory getEmployerSelectionIntroViewModelFactory() {
      return (EmployerSelectionIntroViewModel.Factory) factoryProvider7.get();
    }

    @Override
    public FragBrowserEmployerViewModel getFragBrowserEmployerViewModel() {
      // Builds a new view model on every call. Only the employer repository is shared, because it
      // comes from the DoubleCheck-cached provider.
      return new FragBrowserEmployerViewModel(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager(), (EmployerRepository) provideTopEmployerRepositoryProvider.get());
    }

    @Override
    public EnterWorkAddressViewModel.Factory getEnterWorkAddressViewModelFactory() {
      return (EnterWorkAddressViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public EnterWorkAddressViewModelV2 getEnterWorkAddressViewModelV2() {
      // Builds the view model inline rather than through a factory, so each call gives a new view
      // model. Its geocoder and places client come from cached providers; its other inputs come
      // from the parent components or module factories on each call.
      LocationProvider locationProvider = WorkInfoModule_ProvideLocationProviderFactory.provideLocationProvider();
      LocationHelper locationHelper = locationHelper();
      TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      Geocoder geocoder = (Geocoder) provideGeocoderProvider.get();
      LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      UserModelPrefs userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      GetAddressPredictionsUseCaseImpl addressPredictionsUseCaseImpl = getAddressPredictionsUseCaseImpl();
      WorkInfoConfigVars workInfoConfigVars = libConfigVarsComponent.getWorkInfoConfigVars();
      // checkNotNullFromComponent throws a NullPointerException if a parent returns null, so a
      // misconfigured parent fails here and not inside the view model.
      Preconditions.checkNotNullFromComponent(workInfoConfigVars);
      OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
      GetStepProgressUseCase getStepProgressUseCase = onboardingDataComponent.getGetStepProgressUseCase();
      Preconditions.checkNotNullFromComponent(getStepProgressUseCase);
      GetLocationPermissionStatusUseCase getLocationPermissionStatusUseCase = libPermissionsComponent.getGetLocationPermissionStatusUseCase();
      Preconditions.checkNotNullFromComponent(getLocationPermissionStatusUseCase);
      // The argument order must match the EnterWorkAddressViewModelV2 constructor. The IO
      // dispatcher is passed last.
      return new EnterWorkAddressViewModelV2(locationProvider, locationHelper, trackingManager, geocoder, loggerManager, userModelPrefs, addressPredictionsUseCaseImpl, workInfoConfigVars, onboardingSharedPrefs, getStepProgressUseCase, getLocationPermissionStatusUseCase, DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    @Override
    public CommuteToWorkLocationViewModel getCommuteToWorkLocationViewModel() {
      // This is the only place the external document config vars are read.
      ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
      Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
      // Uses a freshly built use case from getPreselectedEarningsMethodUseCaseImpl() rather than
      // the provider field. Each commute view model therefore gets its own use case.
      return new CommuteToWorkLocationViewModel(externalDocumentConfigVars, getPreselectedEarningsMethodUseCaseImpl(), PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public EditPayInfoViewModel.Factory getFragEditWorkInfoViewModelFactory() {
      return (EditPayInfoViewModel.Factory) factoryProvider.get();
    }

    private BrowseEmployerFragment injectBrowseEmployerFragment(
        BrowseEmployerFragment instance) {
      // Assigns the fields directly, so they must be visible to this package. The tracker comes
      // from a static module factory, not a parent.
      instance.tracker = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      // Throws if the RUM component returns null, before the field is set.
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      instance.rumTraceManager = rumTraceManager;
      // All three fragment injectors take launchViewCompleted from cashoutDataComponent.
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    private ChooseEarningMethodFragment injectChooseEarningMethodFragment(
        ChooseEarningMethodFragment instance) {
      // This fragment only receives launchViewCompleted, with no tracker or trace manager.
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    private EnterWorkAddressFragmentV2 injectEnterWorkAddressFragmentV2(
        EnterWorkAddressFragmentV2 instance) {
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Reads the Context directly from coreComponent and null-checks it on every call, rather than
     * going through getContextProvider.
     */
    public LocationHelper locationHelper() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return CoreModule_ProvideLocationHelperFactory.provideLocationHelper(context);
    }

    public GetAddressPredictionsUseCaseImpl getAddressPredictionsUseCaseImpl() {
      // Builds a new use case on each call. Only the PlacesClient is shared, because it comes from
      // the cached providePlacesProvider.
      return new GetAddressPredictionsUseCaseImpl(PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), (PlacesClient) providePlacesProvider.get());
    }

    public GetPreselectedEarningsMethodUseCaseImpl getPreselectedEarningsMethodUseCaseImpl(
        ) {
      // Takes the same inputs as GetPreselectedEarningsMethodUseCaseImpl_Factory, but resolves
      // them at once and null-checks each value from a parent.
      EarningsInfoRepository earningsInfoRepository = earningsDataComponent.getEarningsInfoRepository();
      Preconditions.checkNotNullFromComponent(earningsInfoRepository);
      OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
      WorkInfoConfigVars workInfoConfigVars = libConfigVarsComponent.getWorkInfoConfigVars();
      Preconditions.checkNotNullFromComponent(workInfoConfigVars);
      return new GetPreselectedEarningsMethodUseCaseImpl(earningsInfoRepository, onboardingSharedPrefs, workInfoConfigVars, PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
    }

    /**
     * Adapter from a parent component to a Provider. Each get() queries coreComponent again with
     * no caching, and throws a NullPointerException if the result is null. Every Get*Provider
     * class below follows this pattern for a different parent getter.
     */
    public static final class GetContextProvider implements Provider<Context> {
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
     * Forwards to onboardingDataComponent on each get(). It is used by three view model factories.
     */
    public static final class GetGetStepProgressUseCaseProvider implements Provider<GetStepProgressUseCase> {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetGetStepProgressUseCaseProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public GetStepProgressUseCase get() {
        GetStepProgressUseCase getStepProgressUseCase = onboardingDataComponent.getGetStepProgressUseCase();
        Preconditions.checkNotNullFromComponent(getStepProgressUseCase);
        return getStepProgressUseCase;
      }
    }

    /**
     * Forwards to libPermissionsComponent on each get(). It is used by the enter-work-address
     * factory.
     */
    public static final class GetGetLocationPermissionStatusUseCaseProvider implements Provider<GetLocationPermissionStatusUseCase> {
      private final LibPermissionsComponent libPermissionsComponent;

      public GetGetLocationPermissionStatusUseCaseProvider(
          LibPermissionsComponent libPermissionsComponent) {
        this.libPermissionsComponent = libPermissionsComponent;
      }

      @Override
      public GetLocationPermissionStatusUseCase get() {
        GetLocationPermissionStatusUseCase getLocationPermissionStatusUseCase = libPermissionsComponent.getGetLocationPermissionStatusUseCase();
        Preconditions.checkNotNullFromComponent(getLocationPermissionStatusUseCase);
        return getLocationPermissionStatusUseCase;
      }
    }

    /**
     * Forwards to earningsDataComponent on each get(). It is used by the
     * preselected-earnings-method use case factory.
     */
    public static final class GetEarningsInfoRepositoryProvider implements Provider<EarningsInfoRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetEarningsInfoRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public EarningsInfoRepository get() {
        EarningsInfoRepository earningsInfoRepository = earningsDataComponent.getEarningsInfoRepository();
        Preconditions.checkNotNullFromComponent(earningsInfoRepository);
        return earningsInfoRepository;
      }
    }

    /**
     * Forwards to libConfigVarsComponent on each get(). It is used by the
     * preselected-earnings-method and job-change factories.
     */
    public static final class GetWorkInfoConfigVarsProvider implements Provider<WorkInfoConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetWorkInfoConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public WorkInfoConfigVars get() {
        WorkInfoConfigVars workInfoConfigVars = libConfigVarsComponent.getWorkInfoConfigVars();
        Preconditions.checkNotNullFromComponent(workInfoConfigVars);
        return workInfoConfigVars;
      }
    }

    /**
     * Forwards to earningsDataComponent on each get(). It is used by the enter-work-address base
     * factory.
     */
    public static final class GetGpsEarningsRepositoryProvider implements Provider<GpsEarningsRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetGpsEarningsRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public GpsEarningsRepository get() {
        GpsEarningsRepository gpsEarningsRepository = earningsDataComponent.getGpsEarningsRepository();
        Preconditions.checkNotNullFromComponent(gpsEarningsRepository);
        return gpsEarningsRepository;
      }
    }

    /**
     * Typed with Void as its first type argument. It returns whatever earningsDataComponent's
     * getUserInstantEarningsCachedDataSource gives, after a null check.
     */
    public static final class GetUserInstantEarningsCachedDataSourceProvider implements Provider<FlowDataSource<Void, InstantEarningsModel>> {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserInstantEarningsCachedDataSourceProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public FlowDataSource<Void, InstantEarningsModel> get() {
        FlowDataSource<Void, InstantEarningsModel> userInstantEarningsCachedDataSource = earningsDataComponent.getUserInstantEarningsCachedDataSource();
        Preconditions.checkNotNullFromComponent(userInstantEarningsCachedDataSource);
        return userInstantEarningsCachedDataSource;
      }
    }

    /**
     * Forwards to homeDataComponent on each get(). It is used by the enter-work-address base
     * factory.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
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

    public static final class GetHomeDataSourceLocalCacheProvider implements Provider<HomeDataSourceLocalCache> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceLocalCacheProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeDataSourceLocalCache get() {
        // The parent getter is getLocalCache, whose name differs from the provider's.
        HomeDataSourceLocalCache localCache = homeDataComponent.getLocalCache();
        Preconditions.checkNotNullFromComponent(localCache);
        return localCache;
      }
    }

    /**
     * Forwards to appDataComponent on each get(). It is the only link to the app data component.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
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
     * Forwards to earningsDataComponent on each get(). It is used by the job-change factory.
     */
    public static final class GetUserEmployerRepositoryProvider implements Provider<UserEmployerRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserEmployerRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public UserEmployerRepository get() {
        UserEmployerRepository userEmployerRepository = earningsDataComponent.getUserEmployerRepository();
        Preconditions.checkNotNullFromComponent(userEmployerRepository);
        return userEmployerRepository;
      }
    }

    /**
     * Forwards to libConfigVarsComponent on each get(). It is used by the employer selection intro
     * factory.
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
  }
}
