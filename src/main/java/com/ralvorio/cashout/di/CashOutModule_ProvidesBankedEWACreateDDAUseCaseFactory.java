/*
 * Produces the banked EWA create-DDA use case from a RalvorioAccountRepository provider via
 * CashOutModule. It is gated by the same key-based switch that dispatch() exposes to callers with
 * any code.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.data.kyc.repos.RalvorioAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_ProvidesBankedEWACreateDDAUseCaseFactory implements Factory {
  public final Provider<RalvorioAccountRepository> ralvorioAccountRepositoryProvider;

  public CashOutModule_ProvidesBankedEWACreateDDAUseCaseFactory(
      Provider<RalvorioAccountRepository> ralvorioAccountRepositoryProvider) {
    this.ralvorioAccountRepositoryProvider = ralvorioAccountRepositoryProvider;
  }

  @Override
  public Object get() {
    // The fixed code 621705 is reduced modulo the key-derived divisor, and only a remainder of
    // 1857 produces the use case, otherwise null.
    return createBankedEWACreateDDAUseCase(621705);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createBankedEWACreateDDAUseCase(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        // The repository is requested from its provider only when this branch is taken.
        return CashOutModule.INSTANCE.providesBankedEWACreateDDAUseCase(ralvorioAccountRepositoryProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createBankedEWACreateDDAUseCase(switchingValue, parameters);
  }
}
