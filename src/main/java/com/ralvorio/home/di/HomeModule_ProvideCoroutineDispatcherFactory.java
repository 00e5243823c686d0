/*
 * Supplies the CoroutineDispatcher with no inputs. get() calls provideCoroutineDispatcher, which
 * asks HomeModule.INSTANCE and rejects null.
 */
package com.ralvorio.home.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideCoroutineDispatcherFactory implements Factory {
    @Override
    public CoroutineDispatcher get() {
        return provideCoroutineDispatcher();
    }

    public static HomeModule_ProvideCoroutineDispatcherFactory create() {
        // Returns the one shared factory from InstanceHolder instead of a new object, since this
        // factory has no state.
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideCoroutineDispatcher() {
        CoroutineDispatcher provideCoroutineDispatcher = HomeModule.INSTANCE.provideCoroutineDispatcher();
        Preconditions.checkNotNullFromProvides(provideCoroutineDispatcher);
        return provideCoroutineDispatcher;
    }

    /**
     * The holder is initialised on first use, so the JVM creates INSTANCE lazily and only once.
     */
    public static final class InstanceHolder {
        static final HomeModule_ProvideCoroutineDispatcherFactory INSTANCE = new HomeModule_ProvideCoroutineDispatcherFactory();

        private InstanceHolder() {
        }
    }
}
