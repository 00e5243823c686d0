/*
 * Adapts DispatcherModule's IO dispatcher method to a Factory, and every get goes to the module
 * singleton. create always hands out the single instance in InstanceHolder, which is created when
 * that holder class is first loaded.
 */
package com.ralvorio.core.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DispatcherModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.provideIoDispatcher();
    // Turns a null from the module into an immediate NullPointerException.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final DispatcherModule_ProvideIoDispatcherFactory INSTANCE = new DispatcherModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
