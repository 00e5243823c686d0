/*
 * Supplies a String API version from WevDataModule with no inputs, so one shared factory instance
 * serves all requests and get() forwards to the static provide method.
 */
package com.ralvorio.data.earnings.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WevDataModule_ProvideWevApiVersionFactory implements Factory {

    /**
     * The JVM creates INSTANCE lazily and thread-safely when create() first loads this holder.
     */
    public static final class InstanceHolder {
        static final WevDataModule_ProvideWevApiVersionFactory INSTANCE = new WevDataModule_ProvideWevApiVersionFactory();

        private InstanceHolder() {
        }
    }

    public static WevDataModule_ProvideWevApiVersionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideWevApiVersion() {
        String provideWevApiVersion = WevDataModule.INSTANCE.provideWevApiVersion();
        // A null version string fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideWevApiVersion);
        return provideWevApiVersion;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideWevApiVersion();
    }
}
