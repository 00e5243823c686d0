/*
 * Dagger module that builds the direct deposit repository together with the coroutine scope and
 * clock passed to it. Each binding carries EarlyPayDataScope, so a single component instance
 * reuses one repository, one scope and one clock.
 */
package com.ralvorio.data.earlypay.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepositoryImpl
import com.ralvorio.network.directdeposit.api.DirectDepositApi
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object EarlyPayDataModule {

    @EarlyPayDataScope
    @Provides
    fun provideDirectDepositDataSource(
        directDepositApi: DirectDepositApi,
        ralvorioAccountApi: RalvorioAccountApi,
        clockProvider: ClockProvider,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): DirectDepositApiRepository {
        // The repository gets both APIs, the shared scope and clock, and the dispatcher qualified
        // as DefaultDispatcher.
        return DirectDepositApiRepositoryImpl(
            api = directDepositApi,
            ralvorioAccountApi = ralvorioAccountApi,
            clockProvider = clockProvider,
            scope = scope,
            dispatcher = dispatcher
        )
    }

    @EarlyPayDataScope
    @Provides
    fun provideEarlyPayCoroutineScope(): CoroutineScope = ComposeHelpers.createCoroutineScope(Dispatchers.Default)

    @EarlyPayDataScope
    @Provides
    fun providesClockProvider(): ClockProvider {
        // Hands out the existing top-level clockProvider rather than creating a new clock.
        return clockProvider
    }
}
