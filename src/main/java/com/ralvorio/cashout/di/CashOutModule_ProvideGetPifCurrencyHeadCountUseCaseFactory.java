/*
 * Provides the PIF currency head count use case by passing a TipRepository from its provider to
 * CashOutModule's provide method. get goes through the key-selected routine, and dispatch reaches
 * that routine with any key.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.tip.data.TipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.DispatchKeys;

public final class CashOutModule_ProvideGetPifCurrencyHeadCountUseCaseFactory implements Factory {
  public final Provider<TipRepository> tipRepositoryProvider;

  public CashOutModule_ProvideGetPifCurrencyHeadCountUseCaseFactory(
      Provider<TipRepository> tipRepositoryProvider) {
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public Object get() {
    return provideGetPifCurrencyHeadCountUseCase(320805);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object provideGetPifCurrencyHeadCountUseCase(int key, Object... args) {
    // Other remainders return null without calling the repository provider.
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        return CashOutModule.INSTANCE.provideGetPifCurrencyHeadCountUseCase(tipRepositoryProvider.get());
      }
      default: return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return provideGetPifCurrencyHeadCountUseCase(key, args);
  }
}
