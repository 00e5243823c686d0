/*
 * Supplies the shared clock provider and a coroutine scope that runs on the IO dispatcher.
 */
package com.ralvorio.data.creditmonitoring.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CreditMonitoringDataModule {
    @Provides
    fun provideClockProvider(): ClockProvider {
        return clockProvider
    }

    @Provides
    fun provideCreditMonitoringCoroutineScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // siblings, and the unscoped provider creates a new scope for each injection.
        return CoroutineScope(
            dispatcher + SupervisorJob()
        )
    }
}
