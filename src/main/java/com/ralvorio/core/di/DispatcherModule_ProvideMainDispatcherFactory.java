/*
 * Adapts DispatcherModule's main dispatcher method to a Factory whose get asks the module
 * singleton on each call. create returns the one factory held in InstanceHolder, which class
 * loading initializes lazily and thread-safely.
 */
package com.ralvorio.core.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static DispatcherModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.provideMainDispatcher();
    // A null dispatcher from the module fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final DispatcherModule_ProvideMainDispatcherFactory INSTANCE = new DispatcherModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
