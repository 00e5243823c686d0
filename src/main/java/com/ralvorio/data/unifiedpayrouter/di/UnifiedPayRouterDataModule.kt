/*
 * Supplies scoped values that have no injectable constructor: a coroutine scope on the IO
 * dispatcher, the system clock, a clock provider, and a CardConfigRepositoryAdapter built from
 * card preferences and tile config read off CardDataComponent.
 */
package com.ralvorio.data.unifiedpayrouter.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.unifiedpayrouter.repo.CardConfigRepositoryAdapter
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.datetime.Clock

@Module
internal object UnifiedPayRouterDataModule {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling its siblings, and scoping
     * shares this single scope with every consumer.
     */
    @UnifiedPayRouterDataScope
    @Provides
    fun provideCoroutineScope(@IoDispatcher dispatcher: CoroutineDispatcher) =
        CoroutineScope(dispatcher + SupervisorJob())

    @UnifiedPayRouterDataScope
    @Provides
    fun provideClock(): Clock = Clock.System

    @UnifiedPayRouterDataScope
    @Provides
    fun provideClockProvider(): ClockProvider = defaultClockProvider

    @UnifiedPayRouterDataScope
    @Provides
    fun provideCardConfigRepositoryAdapter(
        cardDataComponent: CardDataComponent
    ) = CardConfigRepositoryAdapter(
        cardSharedPrefs = cardDataComponent.cardSharedPrefs,
        cardActivationTileConfigVars = cardDataComponent.cardActivationTileConfigVars
    )
}
