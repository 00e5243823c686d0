/*
 * Supplies a clock and a coroutine scope to the savings data graph, each cached once per component
 * through @SavingsV2DataScope.
 */
package com.ralvorio.data.savingsv2.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object SavingsV2DataModule {

    @Provides
    @SavingsV2DataScope
    fun provideClockProvider(): ClockProvider {
        return defaultClockProvider
    }

    @Provides
    @SavingsV2DataScope
    fun provideCoroutineScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling the whole scope and its
        // siblings, and children run on the injected IO dispatcher by default.
        return CoroutineScope(dispatcher + SupervisorJob())
    }
}
