/*
 * Supplies a ClockProvider to the feature's graph by returning the top-level clockProvider value
 * from core.time.
 */
package com.ralvorio.restoreandrecoveries.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import dagger.Module
import dagger.Provides

@Module
class RestoreAndRecoveriesModule {
  @Provides
  fun provideClockProvider(): ClockProvider = clockProvider
}
