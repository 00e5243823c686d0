/*
 * Makes a new EarlyPayDebugViewModel on each get() call, resolving the direct-deposit repository
 * from its provider each time.
 */
package com.ralvorio.earlypay.debug;

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link EarlyPayDebugViewModel_Factory} provider factory for injection
 */
public final class EarlyPayDebugViewModel_Factory implements Factory<EarlyPayDebugViewModel> {
  public final Provider<DirectDepositApiRepository> repositoryProvider;

  public EarlyPayDebugViewModel_Factory(Provider<DirectDepositApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final EarlyPayDebugViewModel get() {
    // Nothing is cached: each call creates a separate view model around whatever repository the
    // provider returns.
    return new EarlyPayDebugViewModel(repositoryProvider.get());
  }
}
