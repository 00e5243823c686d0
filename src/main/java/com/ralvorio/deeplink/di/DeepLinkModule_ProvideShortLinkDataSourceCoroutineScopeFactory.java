/*
 * Exposes the CoroutineScope used for short-link data sources. It has no inputs, so one shared
 * factory instance is reused, and every get() delegates straight to DeepLinkModule.INSTANCE and
 * fails if the module returns null.
 */
package com.ralvorio.deeplink.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkModule_ProvideShortLinkDataSourceCoroutineScopeFactory implements Factory {
  public static DeepLinkModule_ProvideShortLinkDataSourceCoroutineScopeFactory create() {
    // Returns the same holder instance on every call, since a factory with no providers carries no
    // state.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public CoroutineScope get() {
    return provideShortLinkDataSourceCoroutineScope();
  }

  public static CoroutineScope provideShortLinkDataSourceCoroutineScope() {
    CoroutineScope scope = DeepLinkModule.INSTANCE.provideShortLinkDataSourceCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * Holder class idiom: INSTANCE is built when this class is first initialized, on first access
   * through create(), and class initialization guarantees that happens once.
   */
  public static final class InstanceHolder {
    static final DeepLinkModule_ProvideShortLinkDataSourceCoroutineScopeFactory INSTANCE = new DeepLinkModule_ProvideShortLinkDataSourceCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
