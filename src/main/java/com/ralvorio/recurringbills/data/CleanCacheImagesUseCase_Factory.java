/*
 * Creates a new CleanCacheImagesUseCase on every get() call. It uses a LoggerManager and a
 * CoroutineDispatcher, each fetched from its own provider at that moment.
 */
package com.ralvorio.recurringbills.data;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CleanCacheImagesUseCase_Factory implements Factory {
    public final Provider dispatcherProvider;
    public final Provider loggerManagerProvider;

    /**
     * The logger provider comes first and the dispatcher second, and get() hands them to the use
     * case in that order. A provider of the wrong type fails at the cast in get().
     */
    public CleanCacheImagesUseCase_Factory(Provider loggerManagerProvider, Provider dispatcherProvider) {
        this.loggerManagerProvider = loggerManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new CleanCacheImagesUseCase((LoggerManager) this.loggerManagerProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
