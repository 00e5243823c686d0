package com.ralvorio.earlypay.success;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.b;
import dagger.internal.d;

public final class EarlyPaySuccessViewModel_Factory implements b {
    public final d multiProductConfigVarsProvider;
    public final d productRepositoryProvider;
    public final d rumTraceManagerProvider;
    public final d trackingManagerProvider;

    /**
     * The tracking manager comes first. All four parameters share one type, so swapped arguments
     * only show up as ClassCastException in get().
     */
    public EarlyPaySuccessViewModel_Factory(d trackingManagerProvider, d multiProductConfigVarsProvider, d productRepositoryProvider, d rumTraceManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
    }

    @Override
    public final Object get() {
        // Resolves all four providers on each call and returns a new view model. The argument
        // order must match EarlyPaySuccessViewModel's constructor.
        return new EarlyPaySuccessViewModel((TrackingManager) trackingManagerProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (ProductRepository) productRepositoryProvider.get(), (ContextRumTraceManager) rumTraceManagerProvider.get());
    }
}
