/*
 * Builds a new BrazeContentCardsStorageImpl on each get call from a SharedPrefsRepository and a
 * JsonSerializer, each taken from its own provider.
 */
package com.ralvorio.notificationcenter.data;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeContentCardsStorageImpl_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider serializerProvider;

    /**
     * The order is repository then serializer. Swapping them compiles but fails with
     * ClassCastException in get.
     */
    public BrazeContentCardsStorageImpl_Factory(Provider repositoryProvider, Provider serializerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        return new BrazeContentCardsStorageImpl((SharedPrefsRepository) this.repositoryProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
