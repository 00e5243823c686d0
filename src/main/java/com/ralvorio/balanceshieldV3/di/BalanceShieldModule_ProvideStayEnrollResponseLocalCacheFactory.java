/*
 * Produces the stay-enroll response local cache by handing a clock, taken from its provider when
 * get() runs, to the static AaaTracker.provideStayEnrollResponseLocalCache. get() routes a fixed
 * key through dispatch, which builds on remainder 1857 and returns null otherwise.
 */
package com.ralvorio.balanceshieldV3.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.tracking.AaaTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class BalanceShieldModule_ProvideStayEnrollResponseLocalCacheFactory implements
    Factory {
  /**
   * Queried once per get() call; the factory keeps no clock of its own.
   */
  public final Provider<ClockProvider> clockProvider;

  public BalanceShieldModule_ProvideStayEnrollResponseLocalCacheFactory(
      Provider<ClockProvider> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    return dispatch(311781, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        return AaaTracker.provideStayEnrollResponseLocalCache(this.clockProvider.get());
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
