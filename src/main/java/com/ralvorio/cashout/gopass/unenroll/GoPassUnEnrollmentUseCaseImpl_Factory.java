/*
 * Dagger factory that builds a new GoPassUnEnrollmentUseCaseImpl on every get call. The
 * constructor only stores the six providers, and each one is asked for its value inside get, so
 * whether instances are shared depends on each provider's own scoping. The use case receives the
 * values in constructor order: subscription API, config vars, repository, logger, dispatcher,
 * scope.
 */
package com.ralvorio.cashout.gopass.unenroll;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.network.subscription.api.SubscriptionApi;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GoPassUnEnrollmentUseCaseImpl_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerManagerProvider;
    public final Provider repositoryProvider;
    public final Provider scopeProvider;
    public final Provider subscriptionApiProvider;

    public GoPassUnEnrollmentUseCaseImpl_Factory(Provider subscriptionApiProvider, Provider configVarsProvider, Provider repositoryProvider, Provider loggerManagerProvider, Provider dispatcherProvider, Provider scopeProvider) {
        this.subscriptionApiProvider = subscriptionApiProvider;
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Each value is cast to its expected type here, so a provider of the wrong type fails at
        // get with a ClassCastException rather than when the factory is built.
        return new GoPassUnEnrollmentUseCaseImpl((SubscriptionApi) this.subscriptionApiProvider.get(), (GoPassConfigVars) this.configVarsProvider.get(), (GoPassSubscriptionInfoRepository) this.repositoryProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
