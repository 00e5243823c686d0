/*
 * Supplies a FileCacheDataSourceFactory, checked as non-null, whenever dispatch finds remainder
 * 1857 for its int key, and both get() and call() route through dispatch. InstanceHolder holds a
 * single factory, which its own dispatch returns for remainder 2 through access$000().
 */
package com.ralvorio.data.support;

import com.ralvorio.data.support.helparticle.FileCacheDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class SupportDataModule_ProvideFileCacheDataSourceFactory$data_support_releaseFactory implements Factory {
  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857: {
        SupportDataModule module = SupportDataModule.INSTANCE;
        // Every matching call makes a new FileCacheDataSourceFactory. The null check throws rather
        // than returning null.
        return Preconditions.checkNotNullFromProvides(new FileCacheDataSourceFactory());
      }
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(389262);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created when InstanceHolder is first initialized, so this factory is built
     * lazily and only once per class loader.
     */
    public static final SupportDataModule_ProvideFileCacheDataSourceFactory$data_support_releaseFactory INSTANCE = new SupportDataModule_ProvideFileCacheDataSourceFactory$data_support_releaseFactory();

    public static SupportDataModule_ProvideFileCacheDataSourceFactory$data_support_releaseFactory access$000() {
      return (SupportDataModule_ProvideFileCacheDataSourceFactory$data_support_releaseFactory) dispatch(129137);
    }

    public static Object dispatch(int magic, Object... params) {
      switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
        case 2: return INSTANCE;
        default: return null;
      }
    }
  }
}
