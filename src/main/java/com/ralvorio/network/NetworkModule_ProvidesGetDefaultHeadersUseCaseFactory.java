/*
 * Provides the default headers use case by calling NetworkModule.buildDefaultHeadersUseCase on
 * every get; unlike the URL factories in this package, it applies no null check to the result.
 */
package com.ralvorio.network;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory instance = new NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return NetworkModule.buildDefaultHeadersUseCase();
    }
}
