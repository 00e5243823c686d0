/*
 * Dagger factory that creates a fresh GoPassUnEnrollmentViewModel each time get is called, and
 * asks its five stored providers for values only at that point. Values are passed in constructor
 * order: use case, warning use case, logger, dispatcher, analytics.
 */
package com.ralvorio.cashout.gopass.unenroll;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoPassUnEnrollmentViewModel_Factory implements Factory {
    public final Provider analyticsProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerManagerProvider;
    public final Provider useCaseProvider;
    public final Provider warningUseCaseProvider;

    /**
     * The providers are raw Provider types, so passing them in a swapped order still compiles and
     * only fails when get casts them.
     */
    public GoPassUnEnrollmentViewModel_Factory(Provider useCaseProvider, Provider warningUseCaseProvider, Provider loggerManagerProvider, Provider dispatcherProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.warningUseCaseProvider = warningUseCaseProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The casts happen here, so a mismatched provider fails at get with a ClassCastException.
        return new GoPassUnEnrollmentViewModel((GoPassUnEnrollmentUseCase) this.useCaseProvider.get(), (GoPassUnEnrollmentWarningUseCase) this.warningUseCaseProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (GoPassAnalytics) this.analyticsProvider.get());
    }
}
