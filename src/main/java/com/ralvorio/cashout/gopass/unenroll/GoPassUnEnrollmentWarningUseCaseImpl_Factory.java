/*
 * Dagger factory that builds a new GoPassUnEnrollmentWarningUseCaseImpl on each get call from five
 * providers, which the constructor only stores. Values reach the use case in constructor order:
 * config vars, repository, logger, clock, dispatcher.
 */
package com.ralvorio.cashout.gopass.unenroll;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoPassUnEnrollmentWarningUseCaseImpl_Factory implements Factory {
    /**
     * Holds a Provider whose value is cast to ClockProvider in get, so two provider layers are
     * involved.
     */
    public final Provider clockProvider;
    public final Provider configVarsProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerManagerProvider;
    public final Provider repositoryProvider;

    public GoPassUnEnrollmentWarningUseCaseImpl_Factory(Provider configVarsProvider, Provider repositoryProvider, Provider loggerManagerProvider, Provider clockProvider, Provider dispatcherProvider) {
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read here and cast to its parameter type; a wrong type surfaces as a
        // ClassCastException at get.
        return new GoPassUnEnrollmentWarningUseCaseImpl((GoPassConfigVars) this.configVarsProvider.get(), (GoPassSubscriptionInfoRepository) this.repositoryProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (ClockProvider) this.clockProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
