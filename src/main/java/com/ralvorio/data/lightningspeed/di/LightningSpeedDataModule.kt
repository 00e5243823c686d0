/*
 * Provides the graph objects that are not simple interface bindings: a coroutine scope on the
 * Default dispatcher, the debit card event tracker and the clock provider.
 */
package com.ralvorio.data.lightningspeed.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTrackerImpl
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
class LightningSpeedDataModule {
    /**
     * This provider is unscoped, so createCoroutineScope is called for each injection rather than
     * once per component.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope = ComposeHelpers.createCoroutineScope(Dispatchers.Default)

    /**
     * Scoped, so there is one tracker per component instance, built on the LoggerManager the graph
     * supplies.
     */
    @Provides
    @LightningSpeedDataScope
    @JvmName("provideDebitCardDataEventTracker\$data_lightning_speed_release")
    internal fun provideDebitCardDataEventTracker(logging: LoggerManager): DebitCardDataEventTracker =
        DebitCardDataEventTrackerImpl(logging)

    /**
     * Hands out the shared top-level clockProvider value.
     */
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider;
}
