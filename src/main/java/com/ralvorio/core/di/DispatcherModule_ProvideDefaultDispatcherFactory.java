/*
 * Adapts DispatcherModule's default dispatcher method to a Factory. Both get and the static method
 * call the module singleton and reject a null result. create returns one shared factory held in
 * InstanceHolder, which the JVM initializes lazily the first time the holder is accessed.
 */
package com.ralvorio.core.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DispatcherModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.provideDefaultDispatcher();
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final DispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
