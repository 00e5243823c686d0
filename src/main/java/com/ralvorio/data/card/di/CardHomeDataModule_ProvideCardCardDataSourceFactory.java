/*
 * Provides the CardCardDataSource, built by CardHomeDataModule's INSTANCE from a UiRepository, a
 * ClockProvider, a CoroutineScope and a CoroutineDispatcher. This package also has no-argument
 * factories that provide CoroutineScope and ClockProvider from the same module. Which objects
 * actually arrive here depends on the bindings for those types.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.repos.ui.UiRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CardHomeDataModule_ProvideCardCardDataSourceFactory implements Factory<CardCardDataSource> {
  private final Provider<UiRepository> repoProvider;

  private final Provider<ClockProvider> clockProvider;

  /**
   * Typed only as CoroutineScope, so the scope that lands here is set by the binding chosen for
   * that type, not by this factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CardHomeDataModule_ProvideCardCardDataSourceFactory(Provider<UiRepository> repoProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repoProvider = repoProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardCardDataSource get() {
    // All four providers are resolved left to right on each get() and passed in the module
    // method's parameter order.
    return provideCardCardDataSource(repoProvider.get(), clockProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static CardHomeDataModule_ProvideCardCardDataSourceFactory create(
      Provider<UiRepository> repoProvider, Provider<ClockProvider> clockProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CardHomeDataModule_ProvideCardCardDataSourceFactory(repoProvider, clockProvider, scopeProvider, dispatcherProvider);
  }

  public static CardCardDataSource provideCardCardDataSource(UiRepository repo,
      ClockProvider clockProvider, CoroutineScope scope, CoroutineDispatcher dispatcher) {
    CardCardDataSource dataSource = CardHomeDataModule.INSTANCE.provideCardCardDataSource(repo, clockProvider, scope, dispatcher);
    // A null from the module fails here with Dagger's NullPointerException.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
