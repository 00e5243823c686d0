/*
 * Supplies the bindings of the direct deposit graph that no upstream component provides: analytics
 * trackers, an RUM trace manager, the account API, the repository and a shared data model object.
 * Most providers are scoped, so each RalvorioExpressComponent creates them on first request and
 * returns the same instance afterwards. The four form trackers at the end are unscoped and built
 * anew on each request. Inputs such as TrackingManager, ExpressApi, NativeApi, OkHttpClient and
 * JsonSerializer are bound nowhere in this module, so one of the component's dependencies must
 * expose them.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.ddupgrade.managedirectdeposit.util.ManageDirectDepositTracker
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepositoryImpl
import com.ralvorio.ddupgrade.tracker.DDBelowThresholdTracker
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker
import com.ralvorio.ddupgrade.tracker.DirectDepositFeesInterstitialTracker
import com.ralvorio.ddupgrade.tracker.DirectDepositSetupV2Tracker
import com.ralvorio.ddupgrade.tracker.EarlyPayIncentivesV2TakeoverTracker
import com.ralvorio.ddupgrade.tracker.EnterAmountTracker
import com.ralvorio.ddupgrade.tracker.FormPreviewTracker
import com.ralvorio.ddupgrade.tracker.PayDayExperienceV2Tracker
import com.ralvorio.ddupgrade.tracker.SelectAmountTracker
import com.ralvorio.ddupgrade.tracker.SetupConfirmationTracker
import com.ralvorio.ddupgrade.tracker.ShareScreenTracker
import com.ralvorio.ddupgrade.tracker.SignatureCaptureTracker
import com.ralvorio.ddupgrade.tracker.SuccessUpgradeFunnelTracker
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ddupgrade.tracker.VerifyEmployerTracker
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.api.RalvorioAccountApiImpl
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * The module is declared as an object, so Dagger calls the provider functions on the singleton
 * without creating a module instance, and the component builder needs no module setter.
 */
@Module
internal object RalvorioExpressModule {

    /**
     * One trace manager is created per component, with a fixed trace name, and every screen
     * injected from the same component records under it.
     */
    @RalvorioExpressScope
    @Provides
    fun provideContextRumTraceManager(factory: ContextRumTraceManager.Factory): ContextRumTraceManager {
        return factory.create("early_pay_rum")
    }

    /**
     * Scoped trackers like this one give every screen injected from the same component one shared
     * instance, and each of them wraps the graph's TrackingManager.
     */
    @RalvorioExpressScope
    @Provides
    fun provideDDSetupFlowTracker(manager: TrackingManager): DDSetupFlowTracker {
        return DDSetupFlowTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideDDThresholdTracker(manager: TrackingManager): DDBelowThresholdTracker {
        return DDBelowThresholdTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideDirectDepositSetupV2Tracker(manager: TrackingManager): DirectDepositSetupV2Tracker {
        return DirectDepositSetupV2Tracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideEarlyPayIncentivesV2TakeoverTracker(manager: TrackingManager): EarlyPayIncentivesV2TakeoverTracker {
        return EarlyPayIncentivesV2TakeoverTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideRalvorioExpressDataModel(): RalvorioExpressDataModel {
        // RalvorioExpressDataModel is a Kotlin object, so this always returns the same instance
        // whatever the scope.
        return RalvorioExpressDataModel
    }

    @RalvorioExpressScope
    @Provides
    fun provideManageDirectDepositTracker(
        trackingManager: TrackingManager
    ): ManageDirectDepositTracker {
        return ManageDirectDepositTracker(trackingManager)
    }

    @RalvorioExpressScope
    @Provides
    fun providePayDayExperienceV2Tracker(manager: TrackingManager): PayDayExperienceV2Tracker {
        return PayDayExperienceV2Tracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun providePayrollEarlyPayTracker(manager: TrackingManager): PayrollEarlyPayTracker {
        return PayrollEarlyPayTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideSetupConfirmationTracker(manager: TrackingManager): SetupConfirmationTracker {
        return SetupConfirmationTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideShareScreenTracker(manager: TrackingManager): ShareScreenTracker {
        return ShareScreenTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideSuccessUpgradeFunnelTracker(manager: TrackingManager): SuccessUpgradeFunnelTracker {
        return SuccessUpgradeFunnelTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideUpgradeFlowTracker(manager: TrackingManager): UpgradeFlowTracker {
        return UpgradeFlowTracker(manager)
    }

    @RalvorioExpressScope
    @Provides
    fun provideVerifyEmployerTracker(manager: TrackingManager): VerifyEmployerTracker {
        return VerifyEmployerTracker(manager)
    }

    /**
     * baseUrl is an unqualified String, so it binds to whichever plain String a dependency
     * component exposes. A second unqualified String binding in this graph would be a
     * duplicate-binding error at compile time.
     */
    @RalvorioExpressScope
    @Provides
    fun providesRalvorioAccountApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): RalvorioAccountApi {
        return RalvorioAccountApiImpl(baseUrl, client, serializer)
    }

    @RalvorioExpressScope
    @Provides
    fun provideDirectDepositFeesInterstitialTracker(manager: TrackingManager): DirectDepositFeesInterstitialTracker {
        return DirectDepositFeesInterstitialTracker(manager)
    }

    /**
     * Binds the implementation under the interface type, so every injectee asking for
     * RalvorioExpressRepository gets the one RalvorioExpressRepositoryImpl held by its component.
     */
    @RalvorioExpressScope
    @Provides
    fun provideRalvorioExpressRepository(expressApi: ExpressApi, nativeApi: NativeApi): RalvorioExpressRepository {
        return RalvorioExpressRepositoryImpl(expressApi, nativeApi)
    }

    /**
     * The direct deposit form trackers take no dependency from the graph: their factories call
     * these without arguments, so they report through the app's tracking manager.
     */
    @Provides
    fun provideEnterAmountTracker(): EnterAmountTracker = EnterAmountTracker(TrackingManagers.getTrackingManager())

    /**
     * Unscoped: every injection site gets a new tracker, and TrackingManagers.getTrackingManager()
     * is called at that moment rather than once per component.
     */
    @Provides
    fun provideFormPreviewTracker(): FormPreviewTracker = FormPreviewTracker(TrackingManagers.getTrackingManager())

    @Provides
    fun provideSelectAmountTracker(): SelectAmountTracker = SelectAmountTracker(TrackingManagers.getTrackingManager())

    @Provides
    fun provideSignatureCaptureTracker(): SignatureCaptureTracker =
        SignatureCaptureTracker(TrackingManagers.getTrackingManager())
}
