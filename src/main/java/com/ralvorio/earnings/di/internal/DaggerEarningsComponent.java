/*
 * Wires the earnings feature's view models, workers and helpers from eleven upstream dependency
 * components, using Dagger's Provider, InstanceFactory and Preconditions types. A caller gets a
 * Builder from builder() and hands it each dependency component. build() then constructs
 * EarningsComponentImpl, whose constructor keeps four components as fields and runs initialize,
 * initialize2 and initialize3 in that order. Those three steps fill the provider fields, and later
 * steps read providers that earlier ones assigned. After construction, the getters hand out
 * view-model and worker factories held in single-instance providers, build a few objects afresh on
 * each call, and set fields on two activities and two fragments.
 */
package com.ralvorio.earnings.di.internal;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSensorSharedPrefsFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.sensors.di.SensorDataComponent;
import com.ralvorio.data.sensors.repo.ClientSignalRepository;
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker;
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker_Factory;
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker_Factory_Impl;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.earnings.debug.EarningsDebugViewModel;
import com.ralvorio.earnings.debug.EarningsDebugViewModel_Factory;
import com.ralvorio.earnings.debug.EarningsDebugViewModel_Factory_Impl;
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel;
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel_Factory;
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel_Factory_Impl;
import com.ralvorio.earnings.di.EarningsModule_GetVersionProviderFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideClientStateHandlerFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideEarningsRepositoryFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideEarningsUseCaseFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideLocationHealthRepositoryFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideLocationResultIntentHandlerFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideTopLevelDomainTypoDetectorFactory;
import com.ralvorio.earnings.di.EarningsModule_ProvideWorkEmailResponseMapperFactory;
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel;
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel_Factory;
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel_Factory_Impl;
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksViewModel;
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksViewModel_Factory;
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksViewModel_Factory_Impl;
import com.ralvorio.earnings.info.EarningsNavigationViewModel;
import com.ralvorio.earnings.info.EarningsViewModel;
import com.ralvorio.earnings.info.EarningsViewModel_Factory;
import com.ralvorio.earnings.info.EarningsViewModel_Factory_Impl;
import com.ralvorio.earnings.info.data.EarningsRepository;
import com.ralvorio.earnings.info.data.LocationHealthRepository;
import com.ralvorio.earnings.info.gps.LocationComposeViewModel;
import com.ralvorio.earnings.info.gps.LocationComposeViewModel_Factory;
import com.ralvorio.earnings.info.gps.LocationComposeViewModel_Factory_Impl;
import com.ralvorio.earnings.info.gps.LocationViewModel;
import com.ralvorio.earnings.info.gps.LocationViewModel_Factory;
import com.ralvorio.earnings.info.gps.LocationViewModel_Factory_Impl;
import com.ralvorio.earnings.info.workemail.WorkEmailViewModel;
import com.ralvorio.earnings.info.workemail.WorkEmailViewModel_Factory;
import com.ralvorio.earnings.info.workemail.WorkEmailViewModel_Factory_Impl;
import com.ralvorio.earnings.location.LocationResultIntentHandler;
import com.ralvorio.earnings.location.StartLocationServicesWorker;
import com.ralvorio.earnings.location.StartLocationServicesWorker_Factory;
import com.ralvorio.earnings.location.StartLocationServicesWorker_Factory_Impl;
import com.ralvorio.earnings.location.geofence.RegisterGeoFenceWorker;
import com.ralvorio.earnings.location.geofence.RegisterGeoFenceWorker_Factory;
import com.ralvorio.earnings.location.geofence.RegisterGeoFenceWorker_Factory_Impl;
import com.ralvorio.earnings.location.workmanager.ClientStateHandler;
import com.ralvorio.earnings.nongps.ActivityUpdateWorker;
import com.ralvorio.earnings.nongps.ActivityUpdateWorker_Factory;
import com.ralvorio.earnings.nongps.ActivityUpdateWorker_Factory_Impl;
import com.ralvorio.earnings.nongps.EnableActivityTrackingUseCase_Factory;
import com.ralvorio.earnings.nongps.SyncNonGpsSignalWorker;
import com.ralvorio.earnings.nongps.SyncNonGpsSignalWorker_Factory;
import com.ralvorio.earnings.nongps.SyncNonGpsSignalWorker_Factory_Impl;
import com.ralvorio.earnings.nongps.VersionProvider;
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel;
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel_Factory;
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel_Factory_Impl;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailChangeViewModel;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailChangeViewModel_Factory;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailChangeViewModel_Factory_Impl;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailReceiveFailedFragment;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitViewModel;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitViewModel_Factory;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitViewModel_Factory_Impl;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationExplainerActivity;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel_Factory;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel_Factory_Impl;
import com.ralvorio.earnings.workemailverification.usecase.EmitWorkplaceVerifiedEventUseCaseImpl_Factory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.sensors.geofence.GeoFenceManager;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase;
import com.ralvorio.upload.UploadModule;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Outer holder for Builder and EarningsComponentImpl; it keeps no state of its own, and the only
 * way to obtain a component is builder() followed by build().
 */
public final class DaggerEarningsComponent {
  /**
   * Private, so the class is never instantiated; callers go through the static builder() instead.
   */
  private DaggerEarningsComponent() {
  }

  /**
   * Each call returns a new Builder whose component fields all start as null, so two callers never
   * share setter state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements EarningsComponent for one set of upstream components. Every provider field below
   * belongs to this instance, so two components built from different builders hold separate
   * factory objects even when they wrap the same upstream components.
   */
  public static final class EarningsComponentImpl implements EarningsComponent {
    /**
     * Kept as a field because getWorkEmailResponseMapper reads getMultiProductConfigVars from it
     * on every call. Most other upstream components are captured only inside the delegating
     * provider objects.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    /**
     * Read directly by locationHealthRepository for its Context, apart from the copy captured by
     * GetContextProvider.
     */
    private final CoreComponent coreComponent;

    /**
     * Read directly by getEarningsNavigationViewModel, which asks it for three objects on every
     * call.
     */
    private final EarningsDataComponent earningsDataComponent;

    /**
     * Read only when injectWorkEmailSubmitFragment sets launchViewCompleted.
     */
    private final CashoutDataComponent cashoutDataComponent;

    private final EarningsComponentImpl earningsComponentImpl = this;

    /**
     * Receives the eleven components that build() has already checked for null. It stores four of
     * them, then runs the three setup steps that create every provider, so no getter can be called
     * before all fields are assigned.
     */
    public EarningsComponentImpl(AuthenticationDataComponent authenticationDataComponentParam,
        CoreComponent coreComponentParam, EarningsDataComponent earningsDataComponentParam,
        HomeDataComponent homeDataComponentParam, LibSensorComponent libSensorComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        AppDataComponent appDataComponentParam, SensorDataComponent sensorDataComponentParam,
        ProductDataComponent productDataComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        CashoutDataComponent cashoutDataComponentParam) {
      // These assignments come before the initialize calls. The setup steps take the components as
      // parameters, but any method that reads these fields relies on them being set once
      // construction finishes.
      this.earningsDataComponent = earningsDataComponentParam;
      this.coreComponent = coreComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.cashoutDataComponent = cashoutDataComponentParam;
      // initialize must run first. It assigns getContextProvider,
      // getMultiProductConfigVarsProvider, getWorkEmailVerificationRepositoryProvider and others
      // that initialize2 and initialize3 pass into factory constructors. Running a later step
      // first would hand those constructors null providers.
      initialize(authenticationDataComponentParam, coreComponentParam, earningsDataComponentParam, homeDataComponentParam, libSensorComponentParam, libConfigVarsComponentParam, appDataComponentParam, sensorDataComponentParam, productDataComponentParam, onboardingDataComponentParam, cashoutDataComponentParam);
      // initialize2 assigns getClientSignalRepositoryProvider as its last step, and initialize3
      // needs it for the event-save and signal-sync worker factories.
      initialize2(authenticationDataComponentParam, coreComponentParam, earningsDataComponentParam, homeDataComponentParam, libSensorComponentParam, libConfigVarsComponentParam, appDataComponentParam, sensorDataComponentParam, productDataComponentParam, onboardingDataComponentParam, cashoutDataComponentParam);
      // Once this returns, all seventeen factoryProvider fields and their backing factories are
      // set, so every getter on this component can be used.
      initialize3(authenticationDataComponentParam, coreComponentParam, earningsDataComponentParam, homeDataComponentParam, libSensorComponentParam, libConfigVarsComponentParam, appDataComponentParam, sensorDataComponentParam, productDataComponentParam, onboardingDataComponentParam, cashoutDataComponentParam);
    }

    Provider factoryProvider;

    /**
     * Holds the tracking-manager provider that the Impl in factoryProvider is built around.
     */
    WorkEmailVerificationNavigationViewModel_Factory workEmailVerificationNavigationViewModelProvider;

    /**
     * Wraps the EarningsViewModel Factory_Impl; read only by getEarningsViewModelFactory.
     */
    Provider factoryProvider2;

    /**
     * Built from the earnings use-case module factory alone.
     */
    EarningsViewModel_Factory earningsViewModelProvider;

    Provider factoryProvider3;

    /**
     * Built from the user model prefs module factory alone.
     */
    WorkEmailViewModel_Factory workEmailViewModelProvider;

    Provider factoryProvider4;

    /**
     * LocationViewModel and LocationComposeViewModel factories each take their own earnings
     * use-case factory instance from the module rather than a shared field.
     */
    LocationViewModel_Factory locationViewModelProvider;

    Provider factoryProvider5;

    LocationComposeViewModel_Factory locationComposeViewModelProvider;

    /**
     * Delegating provider into libSensorComponent; it is consumed only by
     * earningsTrackingViewModelProvider.
     */
    Provider getCheckBluetoothUseCaseProvider;

    /**
     * Supplies a GetLocationHealthUseCase through getCheckFullLocationTrackingUseCase and fills
     * the second argument of earningsTrackingViewModelProvider.
     */
    Provider getCheckFullLocationTrackingUseCaseProvider;

    /**
     * Shared by earningsTrackingViewModelProvider and enableActivityTrackingUseCaseProvider.
     */
    Provider getCheckMotionPermissionUseCaseProvider;

    /**
     * Shared by the tracking view-model factory and the delete-location view-model factory.
     */
    Provider getUserInstantEarningsCachedDataSourceProvider;

    Provider getHomeRepositoryProvider;

    Provider getProductRepositoryProvider;

    /**
     * Shared by enableActivityTrackingUseCaseProvider and all five worker factories: geofence,
     * location services, event save, signal sync and activity update.
     */
    Provider getContextProvider;

    Provider getNonGpsEarningsConfigVarsProvider;

    /**
     * Built from three delegating providers plus the version-provider module factory; only
     * earningsTrackingViewModelProvider consumes it.
     */
    Provider enableActivityTrackingUseCaseProvider;

    /**
     * The widest view-model factory in this component, taking nine providers.
     */
    EarningsTrackingViewModel_Factory earningsTrackingViewModelProvider;

    Provider factoryProvider6;

    Provider getWorkEmailVerificationRepositoryProvider;

    Provider getEarningsConfigVarsProvider;

    Provider getWorkEmailCachedDataSourceProvider;

    Provider getMultiProductConfigVarsProvider;

    /**
     * Shared mapper provider for the submit and change view-model factories.
     * getWorkEmailResponseMapper does not use it and builds its own mapper.
     */
    Provider provideWorkEmailResponseMapperProvider;

    Provider getGetStepProgressUseCaseProvider;

    Provider getAppEventRepoProvider;

    /**
     * Wraps getAppEventRepoProvider and is consumed only by workEmailSubmitViewModelProvider.
     */
    Provider emitWorkplaceVerifiedEventUseCaseImplProvider;

    WorkEmailSubmitViewModel_Factory workEmailSubmitViewModelProvider;

    Provider factoryProvider7;

    HowRalvorioWorksViewModel_Factory howRalvorioWorksViewModelProvider;

    Provider factoryProvider8;

    WorkEmailChangeViewModel_Factory workEmailChangeViewModelProvider;

    Provider factoryProvider9;

    EarningsDebugViewModel_Factory earningsDebugViewModelProvider;

    Provider factoryProvider10;

    /**
     * Consumed only by registerGeoFenceWorkerProvider.
     */
    Provider getGeoFenceManagerProvider;

    RegisterGeoFenceWorker_Factory registerGeoFenceWorkerProvider;

    Provider factoryProvider11;

    GpsValuePropsViewModel_Factory gpsValuePropsViewModelProvider;

    Provider factoryProvider12;

    Provider getToastManagerProvider;

    Provider getGpsEarningsRepositoryProvider;

    Provider getHomeDataSourceLocalCacheProvider;

    DeleteLocationViewModel_Factory deleteLocationViewModelProvider;

    Provider factoryProvider13;

    StartLocationServicesWorker_Factory startLocationServicesWorkerProvider;

    Provider factoryProvider14;

    NonGpsEventSaveWorker_Factory nonGpsEventSaveWorkerProvider;

    Provider factoryProvider15;

    SyncNonGpsSignalWorker_Factory syncNonGpsSignalWorkerProvider;

    Provider factoryProvider16;

    ActivityUpdateWorker_Factory activityUpdateWorkerProvider;

    Provider factoryProvider17;

    /**
     * Declared after the worker factories that use it, but assigned at the end of initialize2 so
     * it exists before initialize3 builds those factories.
     */
    Provider getClientSignalRepositoryProvider;

    /**
     * First setup step. Inside it, each delegating provider is created before any factory that
     * takes it. For example, context, motion-permission and non-GPS config providers come before
     * the activity-tracking use case, which comes before the tracking view-model factory. No
     * upstream component method runs here, because delegating providers only store their
     * component; a null binding therefore surfaces at get() time, not at construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationDataComponent authenticationDataComponentParam,
        final CoreComponent coreComponentParam, final EarningsDataComponent earningsDataComponentParam,
        final HomeDataComponent homeDataComponentParam, final LibSensorComponent libSensorComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponentParam, final SensorDataComponent sensorDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam) {

      // The tracking manager comes from a no-argument module factory, so this view model needs
      // nothing from the upstream components.
      this.workEmailVerificationNavigationViewModelProvider = new WorkEmailVerificationNavigationViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());

      // InstanceFactory holds this one Impl object, and every factoryProvider.get() returns that
      // same object for the life of this component.
      this.factoryProvider = InstanceFactory.create(new WorkEmailVerificationNavigationViewModel_Factory_Impl(workEmailVerificationNavigationViewModelProvider));

      // The earnings use case comes from a no-argument module factory; the same call is repeated
      // for the location and tracking factories below instead of being stored once.
      this.earningsViewModelProvider = new EarningsViewModel_Factory(EarningsModule_ProvideEarningsUseCaseFactory.create());

      // Two calls to getEarningsViewModelFactory return this one EarningsViewModel_Factory_Impl
      // both times.
      this.factoryProvider2 = InstanceFactory.create(new EarningsViewModel_Factory_Impl(earningsViewModelProvider));

      this.workEmailViewModelProvider = new WorkEmailViewModel_Factory(CoreModule_ProvideUserModelPrefsFactory.create());

      this.factoryProvider3 = InstanceFactory.create(new WorkEmailViewModel_Factory_Impl(workEmailViewModelProvider));

      this.locationViewModelProvider = new LocationViewModel_Factory(EarningsModule_ProvideEarningsUseCaseFactory.create());

      this.factoryProvider4 = InstanceFactory.create(new LocationViewModel_Factory_Impl(locationViewModelProvider));

      this.locationComposeViewModelProvider = new LocationComposeViewModel_Factory(EarningsModule_ProvideEarningsUseCaseFactory.create());

      this.factoryProvider5 = InstanceFactory.create(new LocationComposeViewModel_Factory_Impl(locationComposeViewModelProvider));

      // The three sensor-library use cases are looked up from libSensorComponentParam only when
      // something calls get(). All three feed the tracking view-model factory, and the motion one
      // also feeds the activity-tracking use case.
      this.getCheckBluetoothUseCaseProvider = new GetCheckBluetoothUseCaseProvider(libSensorComponentParam);

      this.getCheckFullLocationTrackingUseCaseProvider = new GetCheckFullLocationTrackingUseCaseProvider(libSensorComponentParam);

      this.getCheckMotionPermissionUseCaseProvider = new GetCheckMotionPermissionUseCaseProvider(libSensorComponentParam);

      // Also reused in initialize2 by deleteLocationViewModelProvider, so it must be assigned here
      // first.
      this.getUserInstantEarningsCachedDataSourceProvider = new GetUserInstantEarningsCachedDataSourceProvider(earningsDataComponentParam);

      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);

      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);

      // A single GetContextProvider instance is shared by every consumer named at its field.
      this.getContextProvider = new GetContextProvider(coreComponentParam);

      this.getNonGpsEarningsConfigVarsProvider = new GetNonGpsEarningsConfigVarsProvider(libConfigVarsComponentParam);

      // Needs getContextProvider, getCheckMotionPermissionUseCaseProvider and
      // getNonGpsEarningsConfigVarsProvider already assigned, which is why those lines come first.
      // A null field here would be passed into the factory without complaint.
      this.enableActivityTrackingUseCaseProvider = new EnableActivityTrackingUseCase_Factory(getContextProvider, getCheckMotionPermissionUseCaseProvider, getNonGpsEarningsConfigVarsProvider, EarningsModule_GetVersionProviderFactory.create());

      // Mixes two module factories (earnings use case and sensor shared prefs) with seven
      // providers assigned earlier in this method, nine arguments in total.
      this.earningsTrackingViewModelProvider = new EarningsTrackingViewModel_Factory(getCheckBluetoothUseCaseProvider, getCheckFullLocationTrackingUseCaseProvider, getCheckMotionPermissionUseCaseProvider, EarningsModule_ProvideEarningsUseCaseFactory.create(), SharedPrefsModule_ProvideSensorSharedPrefsFactory.create(), getUserInstantEarningsCachedDataSourceProvider, getHomeRepositoryProvider, getProductRepositoryProvider, enableActivityTrackingUseCaseProvider);

      this.factoryProvider6 = InstanceFactory.create(new EarningsTrackingViewModel_Factory_Impl(earningsTrackingViewModelProvider));

      // This provider and the next three are assigned here but first used in initialize2, so
      // initialize has to finish before initialize2 starts.
      this.getWorkEmailVerificationRepositoryProvider = new GetWorkEmailVerificationRepositoryProvider(earningsDataComponentParam);

      this.getEarningsConfigVarsProvider = new GetEarningsConfigVarsProvider(earningsDataComponentParam);

      this.getWorkEmailCachedDataSourceProvider = new GetWorkEmailCachedDataSourceProvider(earningsDataComponentParam);

      // Its only consumer is provideWorkEmailResponseMapperProvider, created at the start of
      // initialize2.
      this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponentParam);

    }

    /**
     * Second setup step. It reads fields that initialize assigned, such as
     * getMultiProductConfigVarsProvider, the work email repository and config providers,
     * getContextProvider and getUserInstantEarningsCachedDataSourceProvider. It ends by assigning
     * getClientSignalRepositoryProvider for initialize3.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AuthenticationDataComponent authenticationDataComponentParam,
        final CoreComponent coreComponentParam, final EarningsDataComponent earningsDataComponentParam,
        final HomeDataComponent homeDataComponentParam, final LibSensorComponent libSensorComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponentParam, final SensorDataComponent sensorDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam) {

      // The module factory wraps getMultiProductConfigVarsProvider, so config vars are fetched
      // through that provider when a mapper is requested, not at this point.
      this.provideWorkEmailResponseMapperProvider = EarningsModule_ProvideWorkEmailResponseMapperFactory.create(getMultiProductConfigVarsProvider);

      // Consumed only by workEmailSubmitViewModelProvider.
      this.getGetStepProgressUseCaseProvider = new GetGetStepProgressUseCaseProvider(onboardingDataComponentParam);

      // Reused below by deleteLocationViewModelProvider as well as by the use case on the next
      // line.
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);

      // The use case depends only on AppEventRepository.
      this.emitWorkplaceVerifiedEventUseCaseImplProvider = new EmitWorkplaceVerifiedEventUseCaseImpl_Factory(getAppEventRepoProvider);

      // Ten dependencies. Four come from module-level factories: tracking manager, user model
      // prefs, onboarding shared prefs and top-level-domain typo detector. Six come from providers
      // on this object, including the mapper, step-progress and emit-event providers from the
      // lines just above.
      this.workEmailSubmitViewModelProvider = new WorkEmailSubmitViewModel_Factory(getWorkEmailVerificationRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), getEarningsConfigVarsProvider, getWorkEmailCachedDataSourceProvider, provideWorkEmailResponseMapperProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), EarningsModule_ProvideTopLevelDomainTypoDetectorFactory.create(), getGetStepProgressUseCaseProvider, emitWorkplaceVerifiedEventUseCaseImplProvider);

      this.factoryProvider7 = InstanceFactory.create(new WorkEmailSubmitViewModel_Factory_Impl(workEmailSubmitViewModelProvider));

      // HowRalvorioWorksViewModel_Factory takes no dependencies, so it comes from its static
      // create() rather than a constructor.
      this.howRalvorioWorksViewModelProvider = HowRalvorioWorksViewModel_Factory.create();

      // Wraps the dependency-free factory; getHowRalvorioWorksViewModelFactory returns this Impl.
      this.factoryProvider8 = InstanceFactory.create(new HowRalvorioWorksViewModel_Factory_Impl(howRalvorioWorksViewModelProvider));

      // The change, debug and submit factories share getWorkEmailVerificationRepositoryProvider,
      // and each get() asks earningsDataComponent again.
      this.workEmailChangeViewModelProvider = new WorkEmailChangeViewModel_Factory(getWorkEmailVerificationRepositoryProvider, provideWorkEmailResponseMapperProvider);

      this.factoryProvider9 = InstanceFactory.create(new WorkEmailChangeViewModel_Factory_Impl(workEmailChangeViewModelProvider));

      // Needs only the work email verification repository.
      this.earningsDebugViewModelProvider = new EarningsDebugViewModel_Factory(getWorkEmailVerificationRepositoryProvider);

      this.factoryProvider10 = InstanceFactory.create(new EarningsDebugViewModel_Factory_Impl(earningsDebugViewModelProvider));

      // Consumed only by the geofence worker factory on the next line.
      this.getGeoFenceManagerProvider = new GetGeoFenceManagerProvider(libSensorComponentParam);

      // Worker factory built from the context provider and the geofence manager provider.
      this.registerGeoFenceWorkerProvider = new RegisterGeoFenceWorker_Factory(getContextProvider, getGeoFenceManagerProvider);

      this.factoryProvider11 = InstanceFactory.create(new RegisterGeoFenceWorker_Factory_Impl(registerGeoFenceWorkerProvider));

      // Like the navigation view model, it needs only the tracking manager module factory.
      this.gpsValuePropsViewModelProvider = new GpsValuePropsViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());

      this.factoryProvider12 = InstanceFactory.create(new GpsValuePropsViewModel_Factory_Impl(gpsValuePropsViewModelProvider));

      // This provider and the next two supply deleteLocationViewModelProvider. Toast manager and
      // local cache come from homeDataComponentParam, the GPS earnings repository from
      // earningsDataComponentParam.
      this.getToastManagerProvider = new GetToastManagerProvider(homeDataComponentParam);

      this.getGpsEarningsRepositoryProvider = new GetGpsEarningsRepositoryProvider(earningsDataComponentParam);

      this.getHomeDataSourceLocalCacheProvider = new GetHomeDataSourceLocalCacheProvider(homeDataComponentParam);

      // Six dependencies, two of them reused from earlier fields: getAppEventRepoProvider and
      // getUserInstantEarningsCachedDataSourceProvider.
      this.deleteLocationViewModelProvider = new DeleteLocationViewModel_Factory(getToastManagerProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getGpsEarningsRepositoryProvider, getAppEventRepoProvider, getUserInstantEarningsCachedDataSourceProvider, getHomeDataSourceLocalCacheProvider);

      this.factoryProvider13 = InstanceFactory.create(new DeleteLocationViewModel_Factory_Impl(deleteLocationViewModelProvider));

      // Combines the shared context provider with the logger manager module factory.
      this.startLocationServicesWorkerProvider = new StartLocationServicesWorker_Factory(getContextProvider, PlatformModule_ProvideLoggerManagerFactory.create());

      this.factoryProvider14 = InstanceFactory.create(new StartLocationServicesWorker_Factory_Impl(startLocationServicesWorkerProvider));

      // Assigned last in this step because only initialize3's worker factories use it.
      this.getClientSignalRepositoryProvider = new GetClientSignalRepositoryProvider(sensorDataComponentParam);

    }

    /**
     * Third setup step. It builds the event-save, signal-sync and activity-update worker factories
     * and relies on getContextProvider from initialize and getClientSignalRepositoryProvider from
     * initialize2.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final AuthenticationDataComponent authenticationDataComponentParam,
        final CoreComponent coreComponentParam, final EarningsDataComponent earningsDataComponentParam,
        final HomeDataComponent homeDataComponentParam, final LibSensorComponent libSensorComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponentParam, final SensorDataComponent sensorDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam) {

      // Takes the JSON serializer from the network module's no-argument factory along with the two
      // shared providers.
      this.nonGpsEventSaveWorkerProvider = new NonGpsEventSaveWorker_Factory(getContextProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), getClientSignalRepositoryProvider);

      this.factoryProvider15 = InstanceFactory.create(new NonGpsEventSaveWorker_Factory_Impl(nonGpsEventSaveWorkerProvider));

      // Same context and client-signal providers as the event-save worker, without the serializer.
      this.syncNonGpsSignalWorkerProvider = new SyncNonGpsSignalWorker_Factory(getContextProvider, getClientSignalRepositoryProvider);

      this.factoryProvider16 = InstanceFactory.create(new SyncNonGpsSignalWorker_Factory_Impl(syncNonGpsSignalWorkerProvider));

      // ActivityUpdateWorker needs only the context provider.
      this.activityUpdateWorkerProvider = new ActivityUpdateWorker_Factory(getContextProvider);

      this.factoryProvider17 = InstanceFactory.create(new ActivityUpdateWorker_Factory_Impl(activityUpdateWorkerProvider));

    }

    /**
     * Field-injection entry point; it delegates to the private helper and drops that helper's
     * returned instance.
     */
    @Override
    public void inject(final WorkEmailVerificationActivity workEmailVerificationActivity) {
      injectWorkEmailVerificationActivity(workEmailVerificationActivity);
    }

    @Override
    public void inject(final WorkEmailVerificationExplainerActivity workEmailVerificationExplainerActivity) {
      injectWorkEmailVerificationExplainerActivity(workEmailVerificationExplainerActivity);
    }

    /**
     * Sets the fragment's launchViewCompleted from the cashout component, not its tracking
     * manager.
     */
    @Override
    public void inject(final WorkEmailSubmitFragment workEmailSubmitFragment) {
      injectWorkEmailSubmitFragment(workEmailSubmitFragment);
    }

    @Override
    public void inject(final WorkEmailReceiveFailedFragment workEmailReceiveFailedFragment) {
      injectWorkEmailReceiveFailedFragment(workEmailReceiveFailedFragment);
    }

    /**
     * Calls the module's static method on every call and holds nothing, so whether callers share
     * one VersionProvider depends on that module method.
     */
    @Override
    public VersionProvider getVersionProvider() {
      return EarningsModule_GetVersionProviderFactory.getVersionProvider();
    }

    /**
     * Assembled on each call from the shared prefs repository and JSON serializer module methods;
     * no provider field caches the handler.
     */
    public ClientStateHandler clientStateHandler() {
      return EarningsModule_ProvideClientStateHandlerFactory.provideClientStateHandler(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Reads Context from coreComponent on every call. checkNotNullFromComponent throws
     * NullPointerException if it is null, before the module method sees it.
     */
    public LocationHealthRepository locationHealthRepository() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return EarningsModule_ProvideLocationHealthRepositoryFactory.provideLocationHealthRepository(context);
    }

    /**
     * Chains through locationHealthRepository(), so each call repeats the Context lookup and its
     * null check.
     */
    public EarningsRepository earningsRepository() {
      return EarningsModule_ProvideEarningsRepositoryFactory.provideEarningsRepository(locationHealthRepository());
    }

    /**
     * Combines the logger manager with a new clientStateHandler() call on every request.
     */
    @Override
    public LocationResultIntentHandler getLocationResultIntentHandler() {
      return EarningsModule_ProvideLocationResultIntentHandlerFactory.provideLocationResultIntentHandler(PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), clientStateHandler());
    }

    /**
     * Returns the single Impl held in factoryProvider, cast from the raw Provider; repeated calls
     * yield the same object.
     */
    @Override
    public WorkEmailVerificationNavigationViewModel.Factory getWorkEmailVerificationNavigationViewModelFactory(
        ) {
      return (WorkEmailVerificationNavigationViewModel.Factory) factoryProvider.get();
    }

    @Override
    public EarningsViewModel.Factory getEarningsViewModelFactory() {
      return (EarningsViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Unlike the factory getters, this builds a new EarningsNavigationViewModel on each call.
     * Lookups run in order: info repository, work email verification repository, earnings
     * repository, cached instant earnings source, then the mapper. The first null throws
     * NullPointerException, so later lookups are not reached.
     */
    @Override
    public EarningsNavigationViewModel getEarningsNavigationViewModel() {
      EarningsInfoRepository earningsInfoRepository = earningsDataComponent.getEarningsInfoRepository();
      Preconditions.checkNotNullFromComponent(earningsInfoRepository);
      WorkEmailVerificationRepository workEmailVerificationRepository = earningsDataComponent.getWorkEmailVerificationRepository();
      Preconditions.checkNotNullFromComponent(workEmailVerificationRepository);
      // Needs no null check here because earningsRepository() performs its own Context check.
      EarningsRepository earningsRepository = earningsRepository();
      FlowDataSource<Void, InstantEarningsModel> userInstantEarningsCachedDataSource = earningsDataComponent.getUserInstantEarningsCachedDataSource();
      Preconditions.checkNotNullFromComponent(userInstantEarningsCachedDataSource);
      // getWorkEmailResponseMapper() runs as the last argument, so its config-vars check happens
      // only after the three checks above have passed.
      return new EarningsNavigationViewModel(earningsInfoRepository, workEmailVerificationRepository, earningsRepository, userInstantEarningsCachedDataSource, getWorkEmailResponseMapper());
    }

    @Override
    public WorkEmailViewModel.Factory getWorkEmailViewModelFactory() {
      // Returns the WorkEmailViewModel Impl from factoryProvider3.
      return (WorkEmailViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public LocationViewModel.Factory getLocationViewModelFactory() {
      // Returns the LocationViewModel Impl from factoryProvider4.
      return (LocationViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public LocationComposeViewModel.Factory getLocationComposeViewModelFactory() {
      // Returns the LocationComposeViewModel Impl from factoryProvider5.
      return (LocationComposeViewModel.Factory) factoryProvider5.get();
    }

    /**
     * Despite the name, this returns the tracking view model's Factory held in factoryProvider6,
     * not a view model.
     */
    @Override
    public EarningsTrackingViewModel.Factory getEarningsTrackingViewModel() {
      return (EarningsTrackingViewModel.Factory) factoryProvider6.get();
    }

    /**
     * Builds a mapper straight from libConfigVarsComponent on each call. It does not go through
     * provideWorkEmailResponseMapperProvider, which the submit and change factories use.
     */
    @Override
    public WorkEmailResponseMapper getWorkEmailResponseMapper() {
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      return EarningsModule_ProvideWorkEmailResponseMapperFactory.provideWorkEmailResponseMapper(multiProductConfigVars);
    }

    @Override
    public WorkEmailSubmitViewModel.Factory getWorkEmailSubmitViewModelFactory() {
      // Returns the Impl around the ten-dependency submit factory from initialize2.
      return (WorkEmailSubmitViewModel.Factory) factoryProvider7.get();
    }

    @Override
    public HowRalvorioWorksViewModel.Factory getHowRalvorioWorksViewModelFactory() {
      // Returns the Impl around the dependency-free factory.
      return (HowRalvorioWorksViewModel.Factory) factoryProvider8.get();
    }

    @Override
    public WorkEmailChangeViewModel.Factory getWorkEmailChangeViewModelFactory() {
      // Returns the change view model's Impl from factoryProvider9.
      return (WorkEmailChangeViewModel.Factory) factoryProvider9.get();
    }

    @Override
    public EarningsDebugViewModel.Factory getEarningsDebugViewModelFactory() {
      // Returns the debug view model's Impl from factoryProvider10.
      return (EarningsDebugViewModel.Factory) factoryProvider10.get();
    }

    @Override
    public RegisterGeoFenceWorker.Factory getRegisterGeoFenceWorkerFactory() {
      // Returns the geofence worker's Impl from factoryProvider11.
      return (RegisterGeoFenceWorker.Factory) factoryProvider11.get();
    }

    /**
     * Despite the name, this returns a Factory from factoryProvider12, not a view model.
     */
    @Override
    public GpsValuePropsViewModel.Factory getGpsValuePropsViewModel() {
      return (GpsValuePropsViewModel.Factory) factoryProvider12.get();
    }

    /**
     * Returns the delete-location Factory from factoryProvider13, which wraps the six-dependency
     * factory.
     */
    @Override
    public DeleteLocationViewModel.Factory getDeleteLocationViewModel() {
      return (DeleteLocationViewModel.Factory) factoryProvider13.get();
    }

    @Override
    public StartLocationServicesWorker.Factory getStartLocationServicesWorkerFactory() {
      // Returns the location services worker's Impl from factoryProvider14.
      return (StartLocationServicesWorker.Factory) factoryProvider14.get();
    }

    @Override
    public NonGpsEventSaveWorker.Factory getNonGpsEventSaveWorkerFactory() {
      // Returns the event-save worker's Impl from factoryProvider15.
      return (NonGpsEventSaveWorker.Factory) factoryProvider15.get();
    }

    /**
     * Returns the SyncNonGpsSignalWorker factory held in factoryProvider16, whatever the method
     * name says.
     */
    @Override
    public SyncNonGpsSignalWorker.Factory getSyncNonGpsEventSaveWorkerFactory() {
      return (SyncNonGpsSignalWorker.Factory) factoryProvider16.get();
    }

    /**
     * Returns the activity-update worker's Impl from factoryProvider17.
     */
    @Override
    public ActivityUpdateWorker.Factory getActivityUpdateWorkerFactory() {
      return (ActivityUpdateWorker.Factory) factoryProvider17.get();
    }

    /**
     * Sets only trackingManager, taken from the platform module's static method, and returns the
     * same instance it received.
     */
    private WorkEmailVerificationActivity injectWorkEmailVerificationActivity(
        WorkEmailVerificationActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Same single-field injection as the verification activity above.
     */
    private WorkEmailVerificationExplainerActivity injectWorkEmailVerificationExplainerActivity(
        WorkEmailVerificationExplainerActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Sets only launchViewCompleted, read from cashoutDataComponent at the moment of injection.
     */
    private WorkEmailSubmitFragment injectWorkEmailSubmitFragment(WorkEmailSubmitFragment instance) {
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Sets only trackingManager, like the two activities.
     */
    private WorkEmailReceiveFailedFragment injectWorkEmailReceiveFailedFragment(
        WorkEmailReceiveFailedFragment instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    // Each provider below fails via e2.b when its component hands back null.
    public static final class GetCheckBluetoothUseCaseProvider implements Provider<CheckBluetoothUseCase> {
      /**
       * The component is stored at construction, and its method runs only inside get(), so each
       * get() repeats the lookup.
       */
      private final LibSensorComponent libSensorComponent;

      public GetCheckBluetoothUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public CheckBluetoothUseCase get() {
        // The result is returned as received and not cached here, so whether repeated get() calls
        // share an object is up to libSensorComponent.
        CheckBluetoothUseCase provided = libSensorComponent.getCheckBluetoothUseCase();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Typed as Provider<GetLocationHealthUseCase> but filled from
     * getCheckFullLocationTrackingUseCase; it feeds only the tracking view-model factory.
     */
    public static final class GetCheckFullLocationTrackingUseCaseProvider implements Provider<GetLocationHealthUseCase> {
      private final LibSensorComponent libSensorComponent;

      public GetCheckFullLocationTrackingUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public GetLocationHealthUseCase get() {
        GetLocationHealthUseCase provided = libSensorComponent.getCheckFullLocationTrackingUseCase();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds both the tracking view-model factory and the activity-tracking use case, so a null
     * here fails either one when it resolves dependencies.
     */
    public static final class GetCheckMotionPermissionUseCaseProvider implements Provider<CheckMotionPermissionUseCase> {
      private final LibSensorComponent libSensorComponent;

      public GetCheckMotionPermissionUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public CheckMotionPermissionUseCase get() {
        CheckMotionPermissionUseCase provided = libSensorComponent.getCheckMotionPermissionUseCase();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Wraps the earnings component's FlowDataSource<Void, InstantEarningsModel>.
     * getEarningsNavigationViewModel reads the same source directly instead of through this class.
     */
    public static final class GetUserInstantEarningsCachedDataSourceProvider implements Provider<FlowDataSource<Void, InstantEarningsModel>> {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserInstantEarningsCachedDataSourceProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public FlowDataSource<Void, InstantEarningsModel> get() {
        FlowDataSource<Void, InstantEarningsModel> provided = earningsDataComponent.getUserInstantEarningsCachedDataSource();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the tracking view-model factory.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository provided = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the tracking view-model factory.
     */
    public static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository provided = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Backs every worker factory and the activity-tracking use case. locationHealthRepository
     * reads coreComponent.getContext() directly rather than through this class.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context provided = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the activity-tracking use case factory.
     */
    public static final class GetNonGpsEarningsConfigVarsProvider implements Provider<NonGpsEarningsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNonGpsEarningsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NonGpsEarningsConfigVars get() {
        NonGpsEarningsConfigVars provided = libConfigVarsComponent.getNonGpsEarningsConfigVars();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds the submit, change and debug view-model factories; getEarningsNavigationViewModel
     * calls the same component method directly.
     */
    public static final class GetWorkEmailVerificationRepositoryProvider implements Provider<WorkEmailVerificationRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetWorkEmailVerificationRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public WorkEmailVerificationRepository get() {
        WorkEmailVerificationRepository provided = earningsDataComponent.getWorkEmailVerificationRepository();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the submit view-model factory.
     */
    public static final class GetEarningsConfigVarsProvider implements Provider<EarningsConfigVars> {
      private final EarningsDataComponent earningsDataComponent;

      public GetEarningsConfigVarsProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public EarningsConfigVars get() {
        EarningsConfigVars provided = earningsDataComponent.getEarningsConfigVars();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Supplies a FlowDataSource<Void, WorkEmailInformationMessage> to the submit view-model
     * factory.
     */
    public static final class GetWorkEmailCachedDataSourceProvider implements Provider<FlowDataSource<Void, WorkEmailInformationMessage>> {
      private final EarningsDataComponent earningsDataComponent;

      public GetWorkEmailCachedDataSourceProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public FlowDataSource<Void, WorkEmailInformationMessage> get() {
        FlowDataSource<Void, WorkEmailInformationMessage> provided = earningsDataComponent.getWorkEmailCachedDataSource();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Wrapped by the mapper module factory in initialize2. getWorkEmailResponseMapper reads the
     * same config vars without this class.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider<MultiProductConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MultiProductConfigVars get() {
        MultiProductConfigVars provided = libConfigVarsComponent.getMultiProductConfigVars();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the submit view-model factory.
     */
    public static final class GetGetStepProgressUseCaseProvider implements Provider<GetStepProgressUseCase> {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetGetStepProgressUseCaseProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public GetStepProgressUseCase get() {
        GetStepProgressUseCase provided = onboardingDataComponent.getGetStepProgressUseCase();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Used twice: by the emit-workplace-verified use case and by the delete-location view-model
     * factory.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository provided = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the geofence worker factory.
     */
    public static final class GetGeoFenceManagerProvider implements Provider<GeoFenceManager> {
      private final LibSensorComponent libSensorComponent;

      public GetGeoFenceManagerProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public GeoFenceManager get() {
        GeoFenceManager provided = libSensorComponent.getGeoFenceManager();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Calls getHomeToastManager on the home data component for the delete-location view-model
     * factory.
     */
    public static final class GetToastManagerProvider implements Provider<HomeToastManager> {
      private final HomeDataComponent homeDataComponent;

      public GetToastManagerProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeToastManager get() {
        HomeToastManager provided = homeDataComponent.getHomeToastManager();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Feeds only the delete-location view-model factory.
     */
    public static final class GetGpsEarningsRepositoryProvider implements Provider<GpsEarningsRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetGpsEarningsRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public GpsEarningsRepository get() {
        GpsEarningsRepository provided = earningsDataComponent.getGpsEarningsRepository();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Backed by getLocalCache on the home data component and feeds the delete-location view-model
     * factory.
     */
    public static final class GetHomeDataSourceLocalCacheProvider implements Provider<HomeDataSourceLocalCache> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceLocalCacheProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeDataSourceLocalCache get() {
        HomeDataSourceLocalCache provided = homeDataComponent.getLocalCache();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }

    /**
     * Shared by the event-save and signal-sync worker factories built in initialize3.
     */
    public static final class GetClientSignalRepositoryProvider implements Provider<ClientSignalRepository> {
      private final SensorDataComponent sensorDataComponent;

      public GetClientSignalRepositoryProvider(SensorDataComponent sensorDataComponent) {
        this.sensorDataComponent = sensorDataComponent;
      }

      @Override
      public ClientSignalRepository get() {
        ClientSignalRepository provided = sensorDataComponent.getClientSignalRepository();
        Preconditions.checkNotNullFromComponent(provided);
        return provided;
      }
    }
  }

  /**
   * Collects the eleven dependency components through fluent setters. A setter called twice keeps
   * the later value, and build() reads whatever is set at that moment.
   */
  public static final class Builder {
    /**
     * Like every field here, this stays null until its setter runs, and build() rejects a null.
     */
    private EarningsDataComponent earningsDataComponent;

    private CoreComponent coreComponent;

    private LibSensorComponent libSensorComponent;

    private HomeDataComponent homeDataComponent;

    private CashoutDataComponent cashoutDataComponent;

    private ProductDataComponent productDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private SensorDataComponent sensorDataComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private AppDataComponent appDataComponent;

    /**
     * Private, so builders come only from DaggerEarningsComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks run in the same order as the constructor arguments, so the IllegalStateException
     * names the first missing component in that order. For example, with only coreComponent unset,
     * the authentication check passes and the error names CoreComponent.
     */
    public EarningsComponent build() {
      // every dependency component must have been set before building
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libSensorComponent, LibSensorComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(sensorDataComponent, SensorDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      // Every successful call creates a new EarningsComponentImpl, so reusing a builder yields
      // separate components with separate factory objects.
      return new EarningsComponentImpl(authenticationDataComponent, coreComponent, earningsDataComponent, homeDataComponent, libSensorComponent, libConfigVarsComponent, appDataComponent, sensorDataComponent, productDataComponent, onboardingDataComponent, cashoutDataComponent);
    }

    /**
     * Passing null throws NullPointerException here at once, so build() can only fail on a
     * component whose setter was never called.
     */
    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    /**
     * Checks the argument for null and then discards it; the module is not stored and plays no
     * part in build().
     */
    @Deprecated
    public Builder uploadModule(UploadModule uploadModule) {
      Objects.requireNonNull(uploadModule);
      return this;
    }

    /**
     * Becomes the source of Context for GetContextProvider and locationHealthRepository.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * Source for five delegating providers and for the direct lookups in
     * getEarningsNavigationViewModel.
     */
    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    /**
     * Source for three delegating providers: home repository, toast manager and local cache.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * Source for four delegating providers: the bluetooth, full-location and motion use cases and
     * the geofence manager.
     */
    public Builder libSensorComponent(LibSensorComponent libSensorComponent) {
      this.libSensorComponent = Objects.requireNonNull(libSensorComponent);
      return this;
    }

    /**
     * Source for the non-GPS and multi-product config providers and for
     * getWorkEmailResponseMapper.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    /**
     * Source for the app event repository provider.
     */
    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    /**
     * Source for the client signal repository used by two workers.
     */
    public Builder sensorDataComponent(SensorDataComponent sensorDataComponent) {
      this.sensorDataComponent = Objects.requireNonNull(sensorDataComponent);
      return this;
    }

    /**
     * Source for the product repository read by the tracking view-model factory.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * Source for the step-progress use case read by the submit view-model factory.
     */
    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
      return this;
    }

    /**
     * Read only when injecting WorkEmailSubmitFragment.
     */
    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      this.cashoutDataComponent = Objects.requireNonNull(cashoutDataComponent);
      return this;
    }
  }
}
