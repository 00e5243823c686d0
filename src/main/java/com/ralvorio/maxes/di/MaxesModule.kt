/*
 * Supplies the Dagger bindings for the Maxes feature. It provides the two employer boost view
 * models as feature-scoped instances and binds the max cash-out use case and max reveal tracker.
 * It also builds the boost link generator and the boost repository, whose Firebase and Adjust link
 * settings are copied from IncreaseMaxDataModel. Two different IncreaseMaxRepository types appear:
 * the view models take the one from the data module, while the repository built here is the boost
 * variant imported under the BoostIncreaseMaxRepository alias.
 */
package com.ralvorio.maxes.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkConfig
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.maxes.boost.data.IncreaseMaxRepositoryImpl
import com.ralvorio.maxes.boost.firebase.RalvorioMaxBoostLinkGenerator
import com.ralvorio.maxes.models.IncreaseMaxDataModel
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.maxes.employerboost.ui.EmployerBoostTracker
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewModel
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.maxes.maxreveal.GetMaxCashOutScenarioUseCase
import com.ralvorio.maxes.maxreveal.GetMaxCashOutScenarioUseCaseImpl
import com.ralvorio.maxes.maxreveal.MaxRevealTracker
import com.ralvorio.maxes.boost.data.IncreaseMaxRepository as BoostIncreaseMaxRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
internal object MaxesModule {

    /**
     * Provides an unqualified Boolean, so it satisfies any plain Boolean dependency in this graph,
     * such as isNotificationPermissionGranted below. It is unscoped and queries
     * NotificationManagerCompat each time it is injected. Because the request view model is
     * scoped, however, that view model keeps the value read when it was first built.
     */
    @Provides
    fun provideAreNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Scoped with MaxesScope, so one component instance returns the same grant view model on every
     * request.
     */
    @MaxesScope
    @Provides
    fun provideEmployerBoostGrantViewModel(
        maxBoostConfigVars: MaxBoostConfigVars,
        userModelPrefs: UserModelPrefs,
        increaseMaxRepository: IncreaseMaxRepository,
        tracker: EmployerBoostTracker,
        productRepository: ProductRepository,
    ): EmployerBoostGrantViewModel {
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        // All five types differ, so a mismatch fails to compile.
        return EmployerBoostGrantViewModel(
            maxBoostConfigVars,
            userModelPrefs,
            increaseMaxRepository,
            tracker,
            productRepository,
        )
    }

    /**
     * Also MaxesScope-scoped. The Boolean it receives is the notification state captured at
     * construction time, not a live value.
     */
    @MaxesScope
    @Provides
    fun provideEmployerBoostRequestViewModel(
        maxBoostConfigVars: MaxBoostConfigVars,
        isNotificationPermissionGranted: Boolean,
        referralConfigVars: ReferralConfigVars,
        referralCodeRepository: ReferralCodeRepository,
        increaseMaxRepository: IncreaseMaxRepository,
        tracker: EmployerBoostTracker,
    ): EmployerBoostRequestViewModel {
        return EmployerBoostRequestViewModel(
            maxBoostConfigVars,
            isNotificationPermissionGranted,
            referralConfigVars,
            referralCodeRepository,
            increaseMaxRepository,
            tracker,
        )
    }

    /**
     * Binds the use case interface to its Impl. It is unscoped, so each injection gets a new
     * instance.
     */
    @Provides
    fun providesGetMaxCashOutUseCase(
        homeRepository: HomeRepository,
        configurableCashoutRepository: ConfigurableCashoutRepository,
        logger: LoggerManager,
    ): GetMaxCashOutScenarioUseCase =
        GetMaxCashOutScenarioUseCaseImpl(homeRepository, configurableCashoutRepository, logger)

    /**
     * An unscoped tracker that wraps the shared TrackingManager.
     */
    @Provides
    fun providesMaxRevealTracker(tracker: TrackingManager): MaxRevealTracker = MaxRevealTracker(tracker)

    /**
     * Builds the link generator from user prefs and the data model. This same kind of instance is
     * then passed into the repository below.
     */
    @Provides
    fun provideRalvorioMaxBoostLinkGenerator(
        userModelPrefs: UserModelPrefs,
        increaseMaxDataModel: IncreaseMaxDataModel,
    ): RalvorioMaxBoostLinkGenerator = RalvorioMaxBoostLinkGenerator(userModelPrefs, increaseMaxDataModel)

    /**
     * The link configs are read from the data model's remote values when the repository is built.
     */
    @Provides
    fun providesIncreaseMaxRepository(
        increaseMaxDataModel: IncreaseMaxDataModel,
        ralvorioLinkGenerator: RalvorioMaxBoostLinkGenerator,
        adjustLinkGenerator: AdjustLinkGenerator,
        firebaseLinkGenerator: FirebaseLinkGenerator,
        deepLinkDataSource: DeepLinkDataSource,
        api: NativeApi,
        logger: LoggerManager,
    ): BoostIncreaseMaxRepository = IncreaseMaxRepositoryImpl(
        ralvorioLinkGenerator = ralvorioLinkGenerator,
        adjustLinkGenerator = adjustLinkGenerator,
        firebaseLinkGenerator = firebaseLinkGenerator,
        adjustLinkConfig = increaseMaxDataModel.adjustLinkConfig,
        firebaseLinkConfig = with(increaseMaxDataModel) {
            // Maps each fdl-prefixed field of the data model onto FirebaseLinkConfig, and maps
            // enableDeeplink onto enableDeepLink. Because the provider is unscoped, these values
            // are re-read and a new repository is built on each injection.
            FirebaseLinkConfig(
                domainPrefix = fdlDomain,
                forceRedirect = fdlForceRedirect,
                socialTagTitle = fdlSocialTagTitle,
                socialTagDescription = fdlSocialTagDescription,
                socialTagImageUrl = fdlSocialTagImageUrl,
                unguessable = fdlUnguessable,
                enableDeepLink = enableDeeplink,
            )
        },
        deepLinkDataSource = deepLinkDataSource,
        api = api,
        logger = logger,
    )
}
