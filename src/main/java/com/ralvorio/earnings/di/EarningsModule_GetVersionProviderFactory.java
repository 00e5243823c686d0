/*
 * Supplies the earnings module's version provider, either as a shared stateless factory or through
 * a static call, and throws NullPointerException if the module returns null.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.earnings.nongps.VersionProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EarningsModule_GetVersionProviderFactory implements Factory {
  @Override
  public VersionProvider get() {
    return getVersionProvider();
  }

  /**
   * The holder class is loaded only on the first call, so the shared factory is created lazily,
   * once, with class-initialization thread safety.
   */
  public static EarningsModule_GetVersionProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionProvider getVersionProvider() {
    VersionProvider versionProvider = EarningsModule.INSTANCE.getVersionProvider();
    Preconditions.checkNotNullFromProvides(versionProvider);
    return versionProvider;
  }

  public static final class InstanceHolder {
    static final EarningsModule_GetVersionProviderFactory INSTANCE = new EarningsModule_GetVersionProviderFactory();

    private InstanceHolder() {
    }
  }
}
