/*
 * Supplies the zendesk RequestProvider from SupportModule.INSTANCE through the dagger Factory
 * interface, with one shared factory object since no dependencies are needed.
 */
package com.ralvorio.support.zendesk.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import zendesk.support.RequestProvider;

public final class SupportModule_ProvideRequestProviderFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created once, when create first reads InstanceHolder.
         */
        static final SupportModule_ProvideRequestProviderFactory INSTANCE = new SupportModule_ProvideRequestProviderFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public RequestProvider get() {
        return provideRequestProvider();
    }

    public static SupportModule_ProvideRequestProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestProvider provideRequestProvider() {
        RequestProvider provider = SupportModule.INSTANCE.provideRequestProvider();
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
