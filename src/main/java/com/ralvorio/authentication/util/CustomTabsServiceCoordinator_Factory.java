/*
 * Dagger factory for CustomTabsServiceCoordinator. The constructor stores four providers, and each
 * get call asks every provider for a value, casts each to its expected type and passes them into a
 * new coordinator. No instance is cached here, so every call yields a distinct coordinator.
 */
package com.ralvorio.authentication.util;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTabsServiceCoordinator_Factory implements Factory {
    public final Provider loggerManagerProvider;
    public final Provider trackingManagerProvider;
    public final Provider authenticationConfigVarsProvider;
    public final Provider authenticationConstantsProvider;

    public CustomTabsServiceCoordinator_Factory(Provider loggerManagerProvider, Provider trackingManagerProvider, Provider authenticationConfigVarsProvider, Provider authenticationConstantsProvider) {
        this.loggerManagerProvider = loggerManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
        this.authenticationConstantsProvider = authenticationConstantsProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor-parameter order: logger, tracking, config vars, then
        // constants. A provider that throws therefore stops the later providers from being asked.
        return new CustomTabsServiceCoordinator((LoggerManager)this.loggerManagerProvider.get(),
                (TrackingManager)this.trackingManagerProvider.get(), (AuthenticationConfigVars)this.authenticationConfigVarsProvider.get(),
                (AuthenticationConstants)this.authenticationConstantsProvider.get());
    }


}
