/*
 * Supplies the home CoroutineScope through a Dagger Factory that takes no inputs. Each get() calls
 * HomeModule.INSTANCE.provideHomeCoroutineScope and rejects a null result.
 */
package com.ralvorio.home.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class HomeModule_ProvideHomeCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideHomeCoroutineScope();
  }

  public static HomeModule_ProvideHomeCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideHomeCoroutineScope() {
    CoroutineScope scope = HomeModule.INSTANCE.provideHomeCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * The holder class is initialized only on the first use of create(), so the one shared factory
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final HomeModule_ProvideHomeCoroutineScopeFactory INSTANCE = new HomeModule_ProvideHomeCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
