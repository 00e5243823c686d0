/*
 * Holds the three providers that PlaytimeSdkViewModel_Factory_Impl reads on every create call;
 * building this object resolves nothing.
 */
package com.ralvorio.privonor.sdk;

import dagger.internal.Provider;

public final class PlaytimeSdkViewModel_Factory {
    public final Provider psiProvider;

    public final Provider loggerProvider;

    public final Provider trackingProvider;

    public PlaytimeSdkViewModel_Factory(Provider psiProvider,
            Provider loggerProvider, Provider trackingProvider) {
        this.psiProvider = psiProvider;
        this.loggerProvider = loggerProvider;
        this.trackingProvider = trackingProvider;
    }

}
