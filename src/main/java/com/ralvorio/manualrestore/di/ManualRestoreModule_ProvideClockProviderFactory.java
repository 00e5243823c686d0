/*
 * Supplies the ClockProvider for the manual-restore graph. It follows the same key-and-modulo
 * lookup as the component: get passes a fixed key, and the matching case returns ClockUtilsKt's
 * system UTC clock provider after a non-null check.
 */
package com.ralvorio.manualrestore.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.time.ClockUtilsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManualRestoreModule_ProvideClockProviderFactory implements Factory {
  public final ManualRestoreModule module;

  public ManualRestoreModule_ProvideClockProviderFactory(ManualRestoreModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return fetchClockProvider(203289);
  }

  // The key is reduced modulo a runtime value to pick the matching case.
  private Object fetchClockProvider(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x38ac8705 ^ DispatchKeys.getKey())) {
      case 1833: {
          // The module is copied into a local but never used; the result comes from the static
          // getSystemUtcClockProvider call alone.
          ManualRestoreModule module = this.module;
          // checkNotNullFromProvides throws if the clock function returns null. A fresh call is
          // made on every get, because this factory keeps no cached value.
          return (ClockProvider) Preconditions.checkNotNullFromProvides(ClockUtilsKt.getSystemUtcClockProvider());
      }
      default:  break;
    }
    return null;
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return fetchClockProvider(dispatchKey, args);
  }
}
