/*
 * Supplies the SupportUtils.INSTANCE object, checked as non-null, when dispatch finds remainder
 * 1857 for its int key, and get() and call() both reach it that way. InstanceHolder keeps one
 * shared factory, which its dispatch hands out for remainder 2 through access$000().
 */
package com.ralvorio.data.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class SupportDataModule_ProvideSupportUtils$data_support_releaseFactory implements Factory {
  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857: {
        SupportDataModule module = SupportDataModule.INSTANCE;
        // Unlike the file cache factory, every matching call returns the same SupportUtils object
        // rather than creating one.
        return Preconditions.checkNotNullFromProvides(SupportUtils.INSTANCE);
      }
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(105165);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }

  public static final class InstanceHolder {
    public static final SupportDataModule_ProvideSupportUtils$data_support_releaseFactory INSTANCE = new SupportDataModule_ProvideSupportUtils$data_support_releaseFactory();

    public static SupportDataModule_ProvideSupportUtils$data_support_releaseFactory access$000() {
      // The cast accepts null, so a key that misses remainder 2 makes access$000 return null
      // rather than throw.
      return (SupportDataModule_ProvideSupportUtils$data_support_releaseFactory) dispatch(215227);
    }

    public static Object dispatch(int magic, Object... params) {
      switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 2: return INSTANCE;
        default: return null;
      }
    }
  }
}
