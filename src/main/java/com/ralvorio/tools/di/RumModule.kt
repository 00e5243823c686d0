package com.ralvorio.tools.di

import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumMonitor
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.utcClock
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
public object RumModule {
    @Provides
    public fun provideDatadogInstance(): SdkCore = Datadog.getInstance()

    @Provides
    public fun provideGlobalRumMonitor(): RumMonitor = GlobalRumMonitor.get(provideDatadogInstance())

    @Provides
    public fun provideRumScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    public fun provideSystemUtcClockProvider(): ClockProvider = utcClock
}
