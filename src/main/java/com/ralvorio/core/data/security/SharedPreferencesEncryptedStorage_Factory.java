/*
 * Dagger factory for SharedPreferencesEncryptedStorage that wraps its provider in DoubleCheck.lazy
 * on each get, so the new storage fetches the dependency only when first asked and reuses it
 * afterwards.
 */
package com.ralvorio.core.data.security;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPreferencesEncryptedStorage_Factory implements Factory {
    public final Provider provider;

    public SharedPreferencesEncryptedStorage_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Lazy lazy = DoubleCheck.lazy(this.provider);
        return new SharedPreferencesEncryptedStorage(lazy);
    }
}
