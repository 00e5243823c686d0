/*
 * Creates a FileVaultIngestApiImplWithMultipart from four providers and builds a new instance on
 * every get call.
 */
package com.ralvorio.network.filevaultingest.api;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class FileVaultIngestApiImplWithMultipart_Factory implements Factory {
    public final Provider baseUrlProvider;
    public final Provider clientProvider;
    public final Provider preprocessorProvider;
    public final Provider serializerProvider;

    /**
     * The arguments go in the order base URL, client, serializer, preprocessor, which differs from
     * the field order. Swapping two providers still compiles but fails with ClassCastException
     * inside get.
     */
    public FileVaultIngestApiImplWithMultipart_Factory(Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider, Provider preprocessorProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.serializerProvider = serializerProvider;
        this.preprocessorProvider = preprocessorProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in the order that the built class's constructor expects.
        return new FileVaultIngestApiImplWithMultipart((String) this.baseUrlProvider.get(), (OkHttpClient) this.clientProvider.get(), (JsonSerializer) this.serializerProvider.get(), (MultipartBodyPreprocessor) this.preprocessorProvider.get());
    }
}
