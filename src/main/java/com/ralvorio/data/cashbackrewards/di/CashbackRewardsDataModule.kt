/*
 * Provides the dependencies that are not bound to an implementation: the clock, a coroutine scope,
 * the RUM entitlements monitor and the location provider, each built once per component.
 */
package com.ralvorio.data.cashbackrewards.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.cashbackrewards.monitor.CashbackRewardsRumEntitlementsMonitor
import com.ralvorio.data.cashbackrewards.monitor.CashbackRewardsRumEntitlementsMonitorImpl
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.sensors.LocationModule
import com.ralvorio.sensors.LocationProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Module
object CashbackRewardsDataModule {

    @Provides
    @CashbackRewardsDataScope
    fun provideClockProvider(): ClockProvider {
        return clockProvider
    }

    /**
     * Pairs the IO dispatcher with a plain Job, so one child that fails cancels the whole scope
     * and every other child running in it. This is the scope
     * CashbackRewardsDebitCardDetailsDataSourceImpl receives.
     */
    @Provides
    @CashbackRewardsDataScope
    fun provideCoroutineScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ) = CoroutineScope(dispatcher + Job())

    @Provides
    @CashbackRewardsDataScope
    fun provideCashbackRewardsEntitlementsMonitor(
        rumTraceManager: RumTraceManager
    ): CashbackRewardsRumEntitlementsMonitor {
        return CashbackRewardsRumEntitlementsMonitorImpl(rumTraceManager)
    }

    @Provides
    @CashbackRewardsDataScope
    fun provideLocationProvider(): LocationProvider {
        // Throws IllegalStateException if LocationModule has not been initialized. Because the
        // binding is scoped, this runs the first time the component needs a LocationProvider.
        return LocationModule.getLocationProvider() ?: throw IllegalStateException(
            "Must initialize LocationModule before requesting instance"
        )
    }
}
