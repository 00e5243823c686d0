/*
 * Supplies the result of BalanceShieldModule.INSTANCE.provideClockProvider through keyed dispatch
 * and holds no providers. get() returns that result on remainder 1857 and null otherwise.
 * InstanceHolder keeps one shared factory, created when the holder class is first initialized, and
 * getInstance returns it only when the key's remainder is 2, else null.
 */
package com.ralvorio.balanceshieldV3.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class BalanceShieldModule_ProvideClockProviderFactory implements
    Factory {

  @Override
  public Object get() {
    return dispatch(845539, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        return BalanceShieldModule.INSTANCE.provideClockProvider();
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }

  public static final class InstanceHolder {
    public static final BalanceShieldModule_ProvideClockProviderFactory INSTANCE =
            new BalanceShieldModule_ProvideClockProviderFactory();

    public static Object getInstance(int x, Object... args) {

      switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
        case 2:
          return BalanceShieldModule_ProvideClockProviderFactory.InstanceHolder.INSTANCE;
      }
      return null;
    }
  }
}
