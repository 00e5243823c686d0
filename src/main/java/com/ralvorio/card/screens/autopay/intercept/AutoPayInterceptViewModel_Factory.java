/*
 * Holds the three dependency providers that AutoPayInterceptViewModel_Factory_Impl reads each time
 * it builds an AutoPayInterceptViewModel. The fields are public so that class can call get on them
 * directly.
 */
package com.ralvorio.card.screens.autopay.intercept;

import dagger.internal.Provider;

public final class AutoPayInterceptViewModel_Factory {
    public final Provider settingsRepositoryProvider;
    public final Provider autoPayConfigVarsProvider;
    public final Provider trackerProvider;

    public AutoPayInterceptViewModel_Factory(Provider settingsRepositoryProvider,
            Provider autoPayConfigVarsProvider, Provider trackerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.trackerProvider = trackerProvider;
    }
}
