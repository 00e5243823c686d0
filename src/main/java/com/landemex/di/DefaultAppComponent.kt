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
 * Each property is a provision Dagger implements. Reading a property whose binding has no scope
 * builds a new instance on every read.
 */
internal interface DefaultAppComponent : FeatureComponent {

    // region viewModelInject
    val homeNavigationViewModelFactory: HomeNavigationViewModel.Factory

    /**
     * This is returned as a built instance, not as a Factory, so nothing can be passed in when it
     * is created.
     */
    val offersListPreviewViewModel: OffersListPreviewViewModel

    val setupProgressViewModelFactory: SetupProgressViewModel.Factory

    val homeDeepLinkViewModel: HomeDeepLinkViewModel

    val deepLinkViewModel: DeepLinkViewModel

    val offersListPreviewDeeplinkViewModel: OffersListPreviewDeeplinkViewModel

    val chooseEarningsViewModel: ChooseEarningsViewModel

    val splashViewModel: SplashViewModel

    val brandedSplashViewModel: BrandedSplashViewModel
    // endregion

    // region Worker Inject
    val gpsPermissionsStatusWorkerFactory: GpsPermissionsStatusWorker.Factory
    // endregion

    // region daggerInject
    fun injectHomeRouterActivity(activity: HomeRouterActivity)

    fun injectActHome(activity: ActHome)

    fun injectOffersListPreviewActivity(activity: OffersListPreviewActivity)

    fun injectActManagePin(activity: ActManagePin)

    fun injectActLanding(activity: ActLanding)

    fun injectSplashActivity(activity: SplashActivity)
    // endregion

    val applicationOpenedWorkerFactory: ApplicationOpenedWorker.Factory

    /**
     * Member injection for non-Activity objects built outside the graph. Each one needs its own
     * method here for Dagger to generate it.
     */
    fun injectLegacyTokenExpirationHandler(instance: LegacyTokenExpirationHandler)

    fun injectPushNotificationHandlingManagersInitializer(
        instance: PushNotificationHandlingManagersInitializer,
    )

    fun injectDeepLinkModuleInitializer(instance: DeepLinkModuleInitializer)

    fun injectDatadogRumInitializer(instance: DatadogRumInitializer)

    fun injectDatadogTracingInitializer(instance: DatadogTracingInitializer)

    fun injectNetworkInitializer(instance: NetworkInitializer)

    fun injectProductModuleInitializer(instance: ProductModuleInitializer)

    fun injectActiveHoursManager(instance: ActiveHoursManager)

}
