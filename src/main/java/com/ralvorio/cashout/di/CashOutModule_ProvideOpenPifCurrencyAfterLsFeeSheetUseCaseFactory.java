/*
 * Provides OpenPifCurrencyAfterLsfeeSheetUseCase objects without dependencies, so one factory is
 * shared through InstanceHolder. get and dispatch run a key-selected switch that constructs the
 * use case. access$000 returns the shared factory through its own switch. Both switches return
 * null when the remainder misses.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.OpenPifCurrencyAfterLsfeeSheetUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class CashOutModule_ProvideOpenPifCurrencyAfterLsFeeSheetUseCaseFactory implements Factory {
  @Override
  public Object get() {
    return provideOpenPifCurrencyAfterLsFeeSheetUseCase(396351);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object provideOpenPifCurrencyAfterLsFeeSheetUseCase(int key, Object... args) {
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        CashOutModule module = CashOutModule.INSTANCE;
        // checkNotNullFromProvides throws NullPointerException on a null value and otherwise
        // returns it. A new use case is built on every matching call.
        return (OpenPifCurrencyAfterLsfeeSheetUseCase) Preconditions.checkNotNullFromProvides(new OpenPifCurrencyAfterLsfeeSheetUseCase());
      }
      default: return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return provideOpenPifCurrencyAfterLsFeeSheetUseCase(key, args);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideOpenPifCurrencyAfterLsFeeSheetUseCaseFactory INSTANCE = new CashOutModule_ProvideOpenPifCurrencyAfterLsFeeSheetUseCaseFactory();

    /**
     * Yields INSTANCE only when getInstance gets a remainder of 2. Otherwise it returns null.
     */
    public static CashOutModule_ProvideOpenPifCurrencyAfterLsFeeSheetUseCaseFactory access$000() {
      return (CashOutModule_ProvideOpenPifCurrencyAfterLsFeeSheetUseCaseFactory) getInstance(109124);
    }

    public static Object getInstance(int key, Object... args) {
      switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
        case 2: {
          return INSTANCE;
        }
        default: return null;
      }
    }
  }
}
