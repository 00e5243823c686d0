/*
 * Supplies a SuncoStateDataSource by asking the SupportDataModule singleton. get() forwards to the
 * static method so both entry points share the null check. Whether each call yields a new or a
 * shared source is decided inside the module.
 */
package com.ralvorio.data.support.di;

import com.ralvorio.data.support.sunco.SuncoStateDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportDataModule_ProvideSuncoStateDataSource$data_support_releaseFactory implements Factory {
  @Override
  public SuncoStateDataSource get() {
    return provideSuncoStateDataSource$data_support_release();
  }

  public static SupportDataModule_ProvideSuncoStateDataSource$data_support_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SuncoStateDataSource provideSuncoStateDataSource$data_support_release() {
    SuncoStateDataSource source = SupportDataModule.INSTANCE.provideSuncoStateDataSource$data_support_release();
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched through create(); class initialization runs
     * this exactly once, even when create() is called concurrently.
     */
    static final SupportDataModule_ProvideSuncoStateDataSource$data_support_releaseFactory INSTANCE = new SupportDataModule_ProvideSuncoStateDataSource$data_support_releaseFactory();

    private InstanceHolder() {
    }
  }
}
