/*
 * Supplies a BankOrchestrationExternalRepository by resolving four providers (the external API, a
 * clock, a coroutine scope and a dispatcher) and passing their values to the module's provider
 * method, which is reached through BankOrchestrationDataModule.INSTANCE. get() is the lazy path
 * that a provider graph uses. The static provideBankOrchestrationExternalRepository does the same
 * work with values already resolved, and create() wires in the four providers.
 */
package com.ralvorio.data.bankorchestration.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.network.bankorchestrationexternal.api.BankOrchestrationExternalApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BankOrchestrationDataModule_ProvideBankOrchestrationExternalRepositoryFactory implements Factory<BankOrchestrationExternalRepository> {
  private final Provider<BankOrchestrationExternalApi> bankOrchestrationExternalApiProvider;

  private final Provider<ClockProvider> clockProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This method does no caching. Every get() resolves all four providers and asks the module
   * again, so any single-instance behaviour must come from wrapping this factory, as the component
   * does with DoubleCheck.
   */
  @Override
  public BankOrchestrationExternalRepository get() {
    return provideBankOrchestrationExternalRepository(bankOrchestrationExternalApiProvider.get(), clockProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public BankOrchestrationDataModule_ProvideBankOrchestrationExternalRepositoryFactory(
      Provider<BankOrchestrationExternalApi> bankOrchestrationExternalApiProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bankOrchestrationExternalApiProvider = bankOrchestrationExternalApiProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static BankOrchestrationDataModule_ProvideBankOrchestrationExternalRepositoryFactory create(
      Provider<BankOrchestrationExternalApi> bankOrchestrationExternalApiProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BankOrchestrationDataModule_ProvideBankOrchestrationExternalRepositoryFactory(bankOrchestrationExternalApiProvider, clockProvider, scopeProvider, dispatcherProvider);
  }

  public static BankOrchestrationExternalRepository provideBankOrchestrationExternalRepository(
      BankOrchestrationExternalApi bankOrchestrationExternalApi, ClockProvider clock,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    // The module is reached through its static INSTANCE field, so this static method works without
    // a module object or a factory instance.
    BankOrchestrationExternalRepository repository = BankOrchestrationDataModule.INSTANCE.provideBankOrchestrationExternalRepository(bankOrchestrationExternalApi, clock, scope, dispatcher);
    // A null return from the module method throws an exception here rather than putting null into
    // the graph.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
