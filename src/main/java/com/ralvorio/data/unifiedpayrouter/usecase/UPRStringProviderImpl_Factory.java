/*
 * Gives Dagger a new UPRStringProviderImpl per get(), built from the Android Context that the
 * stored provider returns.
 */
package com.ralvorio.data.unifiedpayrouter.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UPRStringProviderImpl_Factory implements Factory {
    public final Provider contextProvider;

    public UPRStringProviderImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The Context is taken from the provider each time, so the string provider uses whichever
        // context that binding yields.
        return new UPRStringProviderImpl((Context) this.contextProvider.get());
    }
}
