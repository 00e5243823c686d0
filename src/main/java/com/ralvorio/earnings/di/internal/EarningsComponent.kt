/*
 * Declares the full internal Earnings graph, built from the same modules as the public component
 * plus eleven dependency components. It exposes factories for the feature's view models and
 * background workers, a few objects handed out directly, and members-injection methods for two
 * activities and two fragments. Callers reach it through the getInjector extensions, which build
 * it once with every dependency set and then register it so later calls reuse it.
 */
package com.ralvorio.earnings.di.internal

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.sensors.di.SensorDataComponent
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.earnings.debug.EarningsDebugViewModel
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel
import com.ralvorio.earnings.di.BindingModule
import com.ralvorio.earnings.di.EarningsModule
import com.ralvorio.earnings.di.EarningsScope
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksViewModel
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.EarningsViewModel
import com.ralvorio.earnings.info.gps.LocationComposeViewModel
import com.ralvorio.earnings.info.gps.LocationViewModel
import com.ralvorio.earnings.info.workemail.WorkEmailViewModel
import com.ralvorio.earnings.location.LocationResultIntentHandler
import com.ralvorio.earnings.location.StartLocationServicesWorker
import com.ralvorio.earnings.location.geofence.RegisterGeoFenceWorker
import com.ralvorio.earnings.nongps.ActivityUpdateWorker
import com.ralvorio.earnings.nongps.SyncNonGpsSignalWorker
import com.ralvorio.earnings.nongps.VersionProvider
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.earnings.workemailverification.ui.WorkEmailChangeViewModel
import com.ralvorio.earnings.workemailverification.ui.WorkEmailReceiveFailedFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitViewModel
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationExplainerActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.sensors.di.LibSensorComponent
import dagger.Component

/**
 * Dagger's generated builder has a setter for each listed dependency, and build() throws if any of
 * them is left unset, so adding a dependency here also needs a matching setter call in
 * getComponent.
 */
@Component(
    modules = [
        EarningsModule::class,
        BindingModule::class,
    ],
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        HomeDataComponent::class,
        AuthenticationDataComponent::class,
        LibSensorComponent::class,
        LibConfigVarsComponent::class,
        AppDataComponent::class,
        SensorDataComponent::class,
        ProductDataComponent::class,
        OnboardingDataComponent::class,
        CashoutDataComponent::class
    ]
)
/**
 * Bindings marked with EarningsScope live once per instance of this component. Since getComponent
 * reuses the registered instance, those bindings are shared by every caller that goes through it.
 */
@EarningsScope
interface EarningsComponent: FeatureComponent {

    fun getEarningsViewModelFactory(): EarningsViewModel.Factory

    fun getWorkEmailViewModelFactory(): WorkEmailViewModel.Factory

    fun getLocationViewModelFactory(): LocationViewModel.Factory

    fun getLocationComposeViewModelFactory(): LocationComposeViewModel.Factory

    /**
     * Despite its name, this returns the EarningsTrackingViewModel factory;
     * getGpsValuePropsViewModel and getDeleteLocationViewModel return factories in the same way.
     */
    fun getEarningsTrackingViewModel(): EarningsTrackingViewModel.Factory

    /**
     * Unlike its neighbours, this returns the view model itself rather than a factory.
     */
    fun getEarningsNavigationViewModel(): EarningsNavigationViewModel

    fun getEarningsDebugViewModelFactory(): EarningsDebugViewModel.Factory

    /**
     * The worker lives in com.ralvorio.data.sensors.repo, but its factory is built here from the
     * components listed above.
     */
    fun getNonGpsEventSaveWorkerFactory(): NonGpsEventSaveWorker.Factory

    fun getActivityUpdateWorkerFactory(): ActivityUpdateWorker.Factory

    fun getSyncNonGpsEventSaveWorkerFactory(): SyncNonGpsSignalWorker.Factory

    fun getRegisterGeoFenceWorkerFactory(): RegisterGeoFenceWorker.Factory

    fun getHowRalvorioWorksViewModelFactory(): HowRalvorioWorksViewModel.Factory

    fun getStartLocationServicesWorkerFactory(): StartLocationServicesWorker.Factory

    fun getLocationResultIntentHandler(): LocationResultIntentHandler

    /**
     * EarningsPublicComponent declares this as well, but the two components are separate graphs,
     * so each builds its own VersionProvider from EarningsModule.
     */
    fun getVersionProvider(): VersionProvider

    fun getWorkEmailChangeViewModelFactory(): WorkEmailChangeViewModel.Factory

    fun getWorkEmailVerificationNavigationViewModelFactory(): WorkEmailVerificationNavigationViewModel.Factory

    fun getWorkEmailSubmitViewModelFactory(): WorkEmailSubmitViewModel.Factory

    fun getGpsValuePropsViewModel(): GpsValuePropsViewModel.Factory

    fun getDeleteLocationViewModel(): DeleteLocationViewModel.Factory

    fun inject(workEmailVerificationExplainerActivity: WorkEmailVerificationExplainerActivity)

    fun inject(workEmailReceiveFailedFragment: WorkEmailVerificationActivity)

    fun inject(workEmailReceiveFailedFragment: WorkEmailReceiveFailedFragment)

    fun inject(fragment: WorkEmailSubmitFragment)

    /**
     * EarningsModule builds this mapper from a MultiProductConfigVars, which this component's
     * dependencies must be able to supply.
     */
    fun getWorkEmailResponseMapper(): WorkEmailResponseMapper
}
