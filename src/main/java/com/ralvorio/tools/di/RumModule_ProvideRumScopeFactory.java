/*
 * Provides the module's RUM coroutine scope through a shared factory instance. get and
 * provideRumScope both call into the module on every use and fail with NullPointerException if the
 * module returns null.
 */
package com.ralvorio.tools.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class RumModule_ProvideRumScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideRumScope();
  }

  public static RumModule_ProvideRumScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideRumScope() {
    CoroutineScope scope = RumModule.INSTANCE.provideRumScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final RumModule_ProvideRumScopeFactory INSTANCE = new RumModule_ProvideRumScopeFactory();

    private InstanceHolder() {
    }
  }
}
