/*
 * Builds a new DeepLinkLogger per get call from a log config provider and a LoggerManager
 * provider, both resolved at call time and cast to the constructor's types.
 */
package com.ralvorio.deeplink.util;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkLogger_Factory implements Factory {
    public final Provider configProvider;
    public final Provider managerProvider;

    public DeepLinkLogger_Factory(Provider configProvider, Provider managerProvider) {
        this.configProvider = configProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new DeepLinkLogger((DeepLinkLogConfig) this.configProvider.get(), (LoggerManager) this.managerProvider.get());
    }
}
