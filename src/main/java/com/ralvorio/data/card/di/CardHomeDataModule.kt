/*
 * Provides the card home data source together with what it consumes: a clock provider, a
 * component-scoped coroutine scope and the dispatcher qualified as DefaultDispatcher.
 */
package com.ralvorio.data.card.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.CardCardDataSourceImpl
import com.ralvorio.data.card.repos.ui.UiRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object CardHomeDataModule {

    /**
     * Unscoped, so Dagger calls this on every injection of ClockProvider.
     */
    @Provides
    fun provideClockProvider(): ClockProvider {
        return defaultClockProvider
    }

    @Provides
    @CardDataScope
    fun provideCardCardDataSource(
        repo: UiRepository,
        clockProvider: ClockProvider,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): CardCardDataSource {
        return CardCardDataSourceImpl(repo, clockProvider, scope, dispatcher)
    }

    /**
     * Scoped, so the data source and any other CoroutineScope consumer in this component share one
     * scope running on Dispatchers.Default.
     */
    @Provides
    @CardDataScope
    fun provideCardCoroutineScope(): CoroutineScope {
        return ComposeHelpers.createCoroutineScope(Dispatchers.Default)
    }
}
