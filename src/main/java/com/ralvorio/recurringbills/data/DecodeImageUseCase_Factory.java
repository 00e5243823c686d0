/*
 * Creates a new DecodeImageUseCase on every get() call. It uses a LoggerManager and a
 * CoroutineDispatcher fetched from their providers at that moment.
 */
package com.ralvorio.recurringbills.data;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DecodeImageUseCase_Factory implements Factory {
    public final Provider dispatcherProvider;
    public final Provider loggerManagerProvider;

    /**
     * Logger provider first, dispatcher second, matching the use case's constructor order. A
     * provider of the wrong type fails at the cast in get().
     */
    public DecodeImageUseCase_Factory(Provider loggerManagerProvider, Provider dispatcherProvider) {
        this.loggerManagerProvider = loggerManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new DecodeImageUseCase((LoggerManager) this.loggerManagerProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
