package com.ralvorio.tools.di

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.AnonymousUserIdProvider
import com.ralvorio.tools.analytics.adjust.AdjustDataModel
import com.ralvorio.tools.analytics.segment.SegmentTracker
import com.ralvorio.tools.rum.RumTracker
import com.ralvorio.tools.rum.RumTrackerImpl
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import com.ralvorio.tools.transferout.CashoutE08DataModel
import com.ralvorio.tools.transferout.TransferOutConfigVars
import dagger.Module
import dagger.Provides

@Module
object ToolsModule {
    @Provides
    fun provideAdjustDataModel(sharedPrefsRepo: SharedPrefsRepository): AdjustDataModel = AdjustDataModel(sharedPrefsRepo)

    /** Segment keeps the anonymous id. */
    @Provides
    fun provideAnonymousUserIdProvider(): AnonymousUserIdProvider = SegmentTracker

    @Provides
    fun provideRumTracker(loggerManager: LoggerManager, deviceInfoSource: DeviceInfoSource): RumTracker =
        RumTrackerImpl(
            RumModule.provideGlobalRumMonitor(),
            loggerManager,
            RumModule.provideDatadogInstance(),
            RumModule.provideSystemUtcClockProvider(),
            deviceInfoSource,
            RumModule.provideRumScope()
        )

    @Provides
    fun provideSubscriptionConfigVars(): SubscriptionsConfigVars = SubscriptionsConfigVars

    @Provides
    fun provideTransferOutConfigVars(): TransferOutConfigVars = TransferOutConfigVars()

    @Provides
    fun provideCashoutE08Model(userModelPrefs: UserModelPrefs): CashoutE08DataModel = CashoutE08DataModel(userModelPrefs)
}
