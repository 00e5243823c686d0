/*
 * Supplies a clock provider by delegating to DateTransformation.provideClockProvider through an
 * integer-keyed dispatch. Both get and the holder's accessor pass fixed numbers into modulo
 * switches, so what they return depends on DispatchKeys.dispatchKey at run time.
 */
package com.ralvorio.home.di;

import com.ralvorio.kyc.utils.DateTransformation;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class HomeModule_ProvideClockProviderFactory implements Factory {
  private Object dispatchImpl(int i, Object... objArr) {
    // Only a remainder of 1857 calls the provider and any other remainder yields null, while a
    // divisor of zero makes the modulo throw ArithmeticException.
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
        return DateTransformation.provideClockProvider();
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(475352);
  }

  public static final class InstanceHolder {
    public static final HomeModule_ProvideClockProviderFactory INSTANCE = new HomeModule_ProvideClockProviderFactory();

    public static HomeModule_ProvideClockProviderFactory access$000() {
      return (HomeModule_ProvideClockProviderFactory) dispatch(654286);
    }

    public static Object dispatch(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
