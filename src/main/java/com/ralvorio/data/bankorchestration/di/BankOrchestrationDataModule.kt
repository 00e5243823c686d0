/*
 * Provides the clock, the default dispatcher, one component-wide coroutine scope and the external
 * repository built from all three.
 */
package com.ralvorio.data.bankorchestration.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepositoryImpl
import com.ralvorio.network.bankorchestrationexternal.api.BankOrchestrationExternalApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
public object BankOrchestrationDataModule {
  @Provides
  public fun provideClockProvider(): ClockProvider = defaultClockProvider

  /**
   * The DefaultDispatcher qualifier keeps this binding apart from other CoroutineDispatcher
   * bindings in the graph.
   */
  @Provides
  @DefaultDispatcher
  public fun provideCoroutineDispatcher(): CoroutineDispatcher {
    return Dispatchers.Default
  }

  /**
   * Scoped, so all injections within one component share a single coroutine scope; without the
   * annotation, each injection would create a new scope.
   */
  @Provides
  @BankOrchestrationDataScope
  public fun provideBankOrchestrationScopeCoroutineScope(): CoroutineScope {
    return ComposeHelpers.createCoroutineScope(Dispatchers.Default)
  }

  /**
   * Scoped, so the component hands out one repository instance; the component must also be able to
   * resolve BankOrchestrationExternalApi.
   */
  @Provides
  @BankOrchestrationDataScope
  public fun provideBankOrchestrationExternalRepository(
    bankOrchestrationExternalApi: BankOrchestrationExternalApi,
    clockProvider: ClockProvider,
    scope: CoroutineScope,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
  ): BankOrchestrationExternalRepository {
    return BankOrchestrationExternalRepositoryImpl(
      bankOrchestrationExternalApi,
      clockProvider,
      scope,
      dispatcher
    )
  }
}
