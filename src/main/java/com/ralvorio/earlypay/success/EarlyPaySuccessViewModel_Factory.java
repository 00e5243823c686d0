/*
 * Builds an EarlyPaySuccessViewModel for Dagger from four providers. Each get() queries every
 * provider once, casts the values to the constructor's parameter types and returns a new view
 * model. A wrongly typed value throws ClassCastException.
 */
package com.ralvorio.earlypay.success;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPaySuccessViewModel_Factory implements Factory {
    public final Provider multiProductConfigVarsProvider;
    public final Provider productRepositoryProvider;
    public final Provider rumTraceManagerProvider;
    public final Provider trackingManagerProvider;

    /**
     * Parameters arrive with the tracking manager first, an order that differs from the field
     * declarations, so the wiring is positional.
     */
    public EarlyPaySuccessViewModel_Factory(Provider trackingManagerProvider, Provider multiProductConfigVarsProvider, Provider productRepositoryProvider, Provider rumTraceManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, matching the constructor's parameter order.
        return new EarlyPaySuccessViewModel((TrackingManager) trackingManagerProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (ProductRepository) productRepositoryProvider.get(), (ContextRumTraceManager) rumTraceManagerProvider.get());
    }
}
