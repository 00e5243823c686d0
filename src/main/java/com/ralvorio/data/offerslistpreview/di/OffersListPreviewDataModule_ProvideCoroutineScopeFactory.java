/*
 * Supplies a coroutine scope built on an injected IO dispatcher by delegating to the
 * OffersListPreviewDataModule singleton. get resolves the dispatcher and routes through the static
 * provideCoroutineScope, which callers that already hold a dispatcher can also call directly.
 */
package com.ralvorio.data.offerslistpreview.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OffersListPreviewDataModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope(ioDispatcherProvider.get());
    }

    public OffersListPreviewDataModule_ProvideCoroutineScopeFactory(
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static OffersListPreviewDataModule_ProvideCoroutineScopeFactory create(
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new OffersListPreviewDataModule_ProvideCoroutineScopeFactory(ioDispatcherProvider);
    }

    public static CoroutineScope provideCoroutineScope(CoroutineDispatcher ioDispatcher) {
        CoroutineScope coroutineScope = OffersListPreviewDataModule.INSTANCE.provideCoroutineScope(ioDispatcher);
        // Throws NullPointerException if the module returns null, so a null scope never reaches
        // the data sources.
        Preconditions.checkNotNullFromProvides(coroutineScope);
        return coroutineScope;
    }
}
