/*
 * Builds ProductDiscoveryOrderingRumImpl for dagger. The single Provider must yield a
 * ContextRumTraceManager.Factory rather than a trace manager itself, and each get() constructs a
 * new instance from it.
 */
package com.ralvorio.promotions.domain.rum;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDiscoveryOrderingRumImpl_Factory implements Factory {
    public final Provider rumFactoryProvider;

    public ProductDiscoveryOrderingRumImpl_Factory(Provider rumFactoryProvider) {
        this.rumFactoryProvider = rumFactoryProvider;
    }

    @Override
    public Object get() {
        return new ProductDiscoveryOrderingRumImpl((ContextRumTraceManager.Factory) this.rumFactoryProvider.get());
    }
}
