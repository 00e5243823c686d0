/*
 * Builds an EarlyPayGetStartedViewModel for Dagger from five injected providers. Each get() call
 * asks every provider for one value, casts each to the type the view model's constructor expects,
 * and returns a new view model. Whether a dependency is shared or fresh is left to its provider. A
 * provider that yields the wrong type fails with ClassCastException at get() time.
 */
package com.ralvorio.earlypay.getstarted;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayGetStartedViewModel_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider externalDocumentConfigVarsProvider;
    public final Provider trackingManagerProvider;
    public final Provider rumTraceManagerProvider;
    public final Provider analyticsProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public EarlyPayGetStartedViewModel_Factory(Provider configVarsProvider, Provider externalDocumentConfigVarsProvider, Provider trackingManagerProvider, Provider rumTraceManagerProvider, Provider analyticsProvider) {
        this.configVarsProvider = configVarsProvider;
        this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in the
        // constructor's argument order.
        return new EarlyPayGetStartedViewModel((EarlyPayConfigVars) configVarsProvider.get(), (ExternalDocumentConfigVars) externalDocumentConfigVarsProvider.get(), (TrackingManager) trackingManagerProvider.get(), (ContextRumTraceManager) rumTraceManagerProvider.get(), (EarlyPayFunnelAnalytics) analyticsProvider.get());
    }
}
