package com.ralvorio.card.screens.autopay.intercept;

import dagger.internal.d;

/**
 * Holds one provider per AutoPayInterceptViewModel dependency. The three share one type, so
 * swapping two constructor arguments still compiles and only fails at the casts in create().
 */
public final class AutoPayInterceptViewModel_Factory {
    public final d settingsRepositoryProvider;
    public final d autoPayConfigVarsProvider;
    public final d trackerProvider;

    public AutoPayInterceptViewModel_Factory(d settingsRepositoryProvider,
            d autoPayConfigVarsProvider, d trackerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.trackerProvider = trackerProvider;
    }
}
