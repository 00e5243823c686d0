/*
 * Supplies the PrivonorDataComponent objects that need construction code: a coroutine scope on the
 * Default dispatcher, the clock, and two monitors built on RumTraceManager.
 */
package com.ralvorio.data.privonor.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.privonor.monitor.PrivonorSdkMonitor
import com.ralvorio.data.privonor.monitor.PrivonorSdkMonitorImpl
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitorImpl
import com.ralvorio.platform.services.rum.RumTraceManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object ProvidingModule {
    @Provides
    @PrivonorDataScope
    fun provideHomeCoroutineScope(): CoroutineScope {
        // Every consumer of CoroutineScope in this graph gets this one scope, so its jobs run on
        // Dispatchers.Default rather than the main thread.
        return ComposeHelpers.createCoroutineScope(Dispatchers.Default)
    }

    @Provides
    @PrivonorDataScope
    fun provideClockProvider(): ClockProvider {
        // Hands out the top-level clockProvider instance rather than creating a new one.
        return clockProvider
    }

    @Provides
    @PrivonorDataScope
    fun providePrivonorSideHustleCardMonitor(
        rumTraceManager: RumTraceManager,
    ): PrivonorSideHustleCardMonitor {
        return PrivonorSideHustleCardMonitorImpl(rumTraceManager)
    }

    @Provides
    @PrivonorDataScope
    fun providePrivonorSdkMonitor(
        rumTraceManager: RumTraceManager,
    ): PrivonorSdkMonitor {
        // PrivonorSdkMonitor is not exposed by the component, so only objects injected inside this
        // graph can reach it.
        return PrivonorSdkMonitorImpl(rumTraceManager)
    }
}
