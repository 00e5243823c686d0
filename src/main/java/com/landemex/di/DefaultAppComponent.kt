/*
 * Declares the app-wide Dagger component, built from DefaultAppModule and DefaultAppBindingModule.
 * Callers request view models and factories from it through its provision functions. Its
 * members-injection methods fill the injected members of the activities and startup objects passed
 * to them. The interface extends FeatureComponent, so it must also satisfy whatever that interface
 * declares.
 */
package com.landemex.di

import com.landemex.core.ActiveHoursManager
import com.landemex.core.ApplicationOpenedWorker
import com.landemex.core.GpsPermissionsStatusWorker
import com.landemex.core.LegacyTokenExpirationHandler
import com.landemex.core.init.DeepLinkModuleInitializer
import com.landemex.core.init.NetworkInitializer
import com.landemex.core.init.ProductModuleInitializer
import com.landemex.core.init.PushNotificationHandlingManagersInitializer
import com.landemex.core.init.datadog.DatadogRumInitializer
import com.landemex.core.init.datadog.DatadogTracingInitializer
import com.landemex.features.deeplink.DeepLinkViewModel
import com.landemex.features.earningsselection.ChooseEarningsViewModel
import com.landemex.features.splash.BrandedSplashViewModel
import com.landemex.features.splash.SplashActivity
import com.landemex.features.splash.SplashViewModel
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.OffersListPreviewViewModel
import com.landemex.models.viewmodel.home.deeplink.HomeDeepLinkViewModel
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.landemex.models.viewmodel.olp.deeplink.OffersListPreviewDeeplinkViewModel
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActLanding
import com.landemex.ui.activities.ActManagePin
import com.landemex.ui.activities.HomeRouterActivity
import com.landemex.ui.activities.OffersListPreviewActivity
import com.ralvorio.di.FeatureComponent
import dagger.Component

@AppScope
@Component(
    modules = [
        DefaultAppModule::class,
        DefaultAppBindingModule::class,
    ],
)
/**
 * Each provision function is one Dagger implements. Calling one whose binding has no scope builds
 * a new instance on every call.
 */
internal interface DefaultAppComponent : FeatureComponent {

    // region viewModelInject
    fun homeNavigationViewModelFactory(): HomeNavigationViewModel.Factory

    fun getOffersListPreviewViewModel(): OffersListPreviewViewModel

    fun setupProgressViewModelFactory(): SetupProgressViewModel.Factory

    fun getHomeDeepLinkViewModel(): HomeDeepLinkViewModel

    fun getDeepLinkViewModel(): DeepLinkViewModel

    fun getOffersListPreviewDeeplinkViewModel(): OffersListPreviewDeeplinkViewModel

    fun getChooseEarningsViewModel(): ChooseEarningsViewModel

    fun getSplashViewModel(): SplashViewModel

    fun getBrandedSplashViewModel(): BrandedSplashViewModel
    // endregion

    // region Worker Inject
    fun gpsPermissionsStatusWorkerFactory(): GpsPermissionsStatusWorker.Factory
    // endregion

    // region daggerInject
    fun inject(activity: HomeRouterActivity)

    fun inject(activity: ActHome)

    fun inject(activity: OffersListPreviewActivity)

    fun inject(activity: ActManagePin)

    fun inject(activity: ActLanding)

    fun inject(activity: SplashActivity)
    // endregion

    fun applicationOpenedWorkerFactory(): ApplicationOpenedWorker.Factory

    /**
     * Overloads are chosen at compile time by the argument's static type, so a caller must pass
     * the exact declared type to reach the intended method.
     */
    fun inject(instance: LegacyTokenExpirationHandler)

    fun inject(
        instance: PushNotificationHandlingManagersInitializer,
    )

    fun inject(instance: DeepLinkModuleInitializer)

    fun inject(instance: DatadogRumInitializer)

    fun inject(instance: DatadogTracingInitializer)

    fun inject(instance: NetworkInitializer)

    fun inject(instance: ProductModuleInitializer)

    fun inject(instance: ActiveHoursManager)

}
