/*
 * Provides the JsonSerializer that NetworkModule.getJsonSerializer returns, failing with
 * NullPointerException if it is null; get and the static provideJsonSerializer share the same
 * path.
 */
package com.ralvorio.network;

import com.ralvorio.core.utils.JsonSerializer;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesJsonSerializerFactory implements Factory<JsonSerializer> {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesJsonSerializerFactory instance = new NetworkModule_ProvidesJsonSerializerFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesJsonSerializerFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * Static so the serializer can be obtained without the factory instance; get only delegates
     * here.
     */
    public static JsonSerializer provideJsonSerializer() {
        JsonSerializer jsonSerializer = NetworkModule.getJsonSerializer();
        Preconditions.checkNotNullFromProvides(jsonSerializer);
        return jsonSerializer;
    }

    @Override
    public final JsonSerializer get() {
        return provideJsonSerializer();
    }
}
