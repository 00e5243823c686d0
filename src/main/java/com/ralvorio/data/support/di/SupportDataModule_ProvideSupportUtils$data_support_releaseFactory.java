/*
 * Supplies SupportUtils from the SupportDataModule singleton through the static provide method,
 * which both get() and direct callers use. create() returns the single factory held in
 * InstanceHolder.
 */
package com.ralvorio.data.support.di;

import com.ralvorio.data.support.SupportUtils;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportDataModule_ProvideSupportUtils$data_support_releaseFactory implements Factory {
  @Override
  public SupportUtils get() {
    return provideSupportUtils$data_support_release();
  }

  public static SupportDataModule_ProvideSupportUtils$data_support_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportUtils provideSupportUtils$data_support_release() {
    SupportUtils utils = SupportDataModule.INSTANCE.provideSupportUtils$data_support_release();
    // A null from the module throws here rather than surfacing later at the point of use.
    Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }

  public static final class InstanceHolder {
    static final SupportDataModule_ProvideSupportUtils$data_support_releaseFactory INSTANCE = new SupportDataModule_ProvideSupportUtils$data_support_releaseFactory();

    private InstanceHolder() {
    }
  }
}
