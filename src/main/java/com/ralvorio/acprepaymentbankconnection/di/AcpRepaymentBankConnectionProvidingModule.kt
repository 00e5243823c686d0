/*
 * Dagger module that supplies the shared clockProvider value whenever the graph needs a
 * ClockProvider.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import dagger.Module
import dagger.Provides

@Module
object AcpRepaymentBankConnectionProvidingModule {
  @Provides
  fun provideClockProvider(): ClockProvider = clockProvider
}
