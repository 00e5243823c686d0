/*
 * Supplies the system UTC clock provider from ClockUtilsKt, checked as non-null, through an
 * int-keyed dispatch that both get() and call() use. InstanceHolder keeps one shared factory,
 * reachable through access$000().
 */
package com.ralvorio.data.support;

import com.ralvorio.core.time.ClockUtilsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class SupportDataModule_ProvideClockProviderFactory implements Factory {
  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857: {
        SupportDataModule module = SupportDataModule.INSTANCE;
        // checkNotNullFromProvides throws if the clock provider is null, so this branch never
        // hands null to a caller.
        return Preconditions.checkNotNullFromProvides(ClockUtilsKt.getSystemUtcClockProvider());
      }
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(535615);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }

  /**
   * The holder's dispatch uses the same divisor but matches remainder 2, not 1857. It returns the
   * INSTANCE created when the holder class is initialized.
   */
  public static final class InstanceHolder {
    public static final SupportDataModule_ProvideClockProviderFactory INSTANCE = new SupportDataModule_ProvideClockProviderFactory();

    public static SupportDataModule_ProvideClockProviderFactory access$000() {
      return (SupportDataModule_ProvideClockProviderFactory) dispatch(464888);
    }

    public static Object dispatch(int magic, Object... params) {
      switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 2: return INSTANCE;
        default: return null;
      }
    }
  }
}
