/*
 * Obtains an Application from a Context through UnifiedPayRouterModule.INSTANCE. It resolves the
 * context provider afresh on each get() and fails with a NullPointerException if the module
 * returns null.
 */
package com.ralvorio.unifiedpayrouter.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnifiedPayRouterModule_ProvideApplicationFactory implements Factory {
    private final Provider contextProvider;

    public UnifiedPayRouterModule_ProvideApplicationFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UnifiedPayRouterModule_ProvideApplicationFactory create(Provider contextProvider) {
        return new UnifiedPayRouterModule_ProvideApplicationFactory(contextProvider);
    }

    /**
     * Callable without a factory instance when a Context is already at hand. get() routes through
     * it, so both paths share the same null check.
     */
    public static Application provideApplication(Context context) {
        Application applicationProvideApplication = UnifiedPayRouterModule.INSTANCE.provideApplication(context);
        Preconditions.checkNotNullFromProvides(applicationProvideApplication);
        return applicationProvideApplication;
    }

    @Override
    public Application get() {
        return provideApplication((Context) this.contextProvider.get());
    }
}
