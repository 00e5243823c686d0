/*
 * Turns five providers into a DirectDepositApiRepository by delegating to the EarlyPayDataModule
 * singleton. get() resolves each provider once, casts the results to the direct-deposit API,
 * account API, clock, coroutine scope and dispatcher, and passes them to the static provide
 * method. That method can also be called directly with ready-made values. The factory caches
 * nothing; the early-pay component wraps it in DoubleCheck to keep one repository.
 */
package com.ralvorio.data.earlypay.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.network.directdeposit.api.DirectDepositApi;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EarlyPayDataModule_ProvideDirectDepositDataSourceFactory implements Factory {
  private final Provider directDepositApiProvider;

  private final Provider ralvorioAccountApiProvider;

  private final Provider clockProvider;

  private final Provider scopeProvider;

  private final Provider dispatcherProvider;

  public EarlyPayDataModule_ProvideDirectDepositDataSourceFactory(
      Provider directDepositApiProvider,
      Provider ralvorioAccountApiProvider, Provider clockProvider,
      Provider scopeProvider, Provider dispatcherProvider) {
    this.directDepositApiProvider = directDepositApiProvider;
    this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DirectDepositApiRepository get() {
    // The casts are unchecked against the raw Provider type, so a provider yielding the wrong type
    // fails here with ClassCastException. The argument order must match the module method's
    // parameters.
    return provideDirectDepositDataSource((DirectDepositApi) directDepositApiProvider.get(), (RalvorioAccountApi) ralvorioAccountApiProvider.get(), (ClockProvider) clockProvider.get(), (CoroutineScope) scopeProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static EarlyPayDataModule_ProvideDirectDepositDataSourceFactory create(
      Provider directDepositApiProvider,
      Provider ralvorioAccountApiProvider, Provider clockProvider,
      Provider scopeProvider, Provider dispatcherProvider) {
    return new EarlyPayDataModule_ProvideDirectDepositDataSourceFactory(directDepositApiProvider, ralvorioAccountApiProvider, clockProvider, scopeProvider, dispatcherProvider);
  }

  public static DirectDepositApiRepository provideDirectDepositDataSource(
      DirectDepositApi directDepositApi, RalvorioAccountApi ralvorioAccountApi, ClockProvider clock,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    DirectDepositApiRepository repository = EarlyPayDataModule.INSTANCE.provideDirectDepositDataSource(directDepositApi, ralvorioAccountApi, clock, scope, dispatcher);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
