/*
 * Hands out the OkHttpClient held by NetworkModule's lazy okHttpClientLazy field; the lazy's
 * getValue is read on each call, and a null result fails with NullPointerException.
 */
package com.ralvorio.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesClientFactory implements Factory<OkHttpClient> {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesClientFactory instance = new NetworkModule_ProvidesClientFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesClientFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * Static entry point that needs no factory instance; get only delegates to it.
     */
    public static OkHttpClient provideClient() {
        OkHttpClient okHttpClient = (OkHttpClient) NetworkModule.okHttpClientLazy.getValue();
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }

    @Override
    public final OkHttpClient get() {
        return provideClient();
    }
}
