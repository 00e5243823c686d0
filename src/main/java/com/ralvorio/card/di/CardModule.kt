/*
 * Provides the card graph's clock, its RUM trace manager and a Calendar. None of these is scoped,
 * so each injection calls its method again.
 */
package com.ralvorio.card.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.Module
import dagger.Provides

import java.util.Calendar

@Module
class CardModule {
    @Provides
    fun provideClockProvider(): ClockProvider = defaultClockProvider

    @Provides
    fun provideContextRumTraceManager(factory: ContextRumTraceManager.Factory): ContextRumTraceManager =
        factory.create("live_pay_rum")

    /**
     * Calendar.getInstance() returns a new Calendar set to the current time in the default time
     * zone and locale, so its time is fixed at the moment of injection.
     */
    @Provides
    fun provideCalendar(): Calendar = Calendar.getInstance()
}
