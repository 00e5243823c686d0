/*
 * Dagger factory that builds a MarketplacePersonalizationTemplateMonitorImpl from a
 * RumTraceManager provider.
 */
package com.ralvorio.data.marketplace.template.domain.monitor;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplacePersonalizationTemplateMonitorImpl_Factory implements Factory {
    public final Provider<RumTraceManager> rumTraceManagerProvider;

    public MarketplacePersonalizationTemplateMonitorImpl_Factory(Provider<RumTraceManager> rumTraceManagerProvider) {
        this.rumTraceManagerProvider = rumTraceManagerProvider;
    }

    @Override
    public final Object get() {
        // The provider is queried on each get(), not when the factory is built, so every call gets
        // a new monitor.
        return new MarketplacePersonalizationTemplateMonitorImpl(this.rumTraceManagerProvider.get());
    }
}
