/*
 * Builds DynamicContentMapper for dagger, passing it the ConfigurationSourceManager obtained from
 * the stored Provider. A fresh mapper is constructed on every get() call, and the Provider is not
 * consulted before then.
 */
package com.ralvorio.promotions.data.mappers;

import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DynamicContentMapper_Factory implements Factory {
    public final Provider configSourceProvider;

    public DynamicContentMapper_Factory(Provider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public Object get() {
        return new DynamicContentMapper((ConfigurationSourceManager) this.configSourceProvider.get());
    }
}
