/*
 * Builds a new IsTransferBlockedByDomicileUseCaseImpl on each get() from three providers, in this
 * order: the external user repository, the app event repository and the override-decision cache.
 * The constructor takes them in the same order as the use case, even though the override-cache
 * field is declared first.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import com.ralvorio.core.sources.OverrideDecisionCache;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.datacashout.repos.UserExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTransferBlockedByDomicileUseCaseImpl_Factory implements Factory {
    public final Provider overrideCacheProvider;

    public final Provider userExternalRepositoryProvider;
    public final Provider appEventRepositoryProvider;

    public IsTransferBlockedByDomicileUseCaseImpl_Factory(Provider userExternalRepositoryProvider, Provider appEventRepositoryProvider, Provider overrideCacheProvider) {
        this.userExternalRepositoryProvider = userExternalRepositoryProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.overrideCacheProvider = overrideCacheProvider;
    }

    @Override
    public final Object get() {
        // Each call queries all three providers again, and a provider value of the wrong type
        // fails with ClassCastException.
        return new IsTransferBlockedByDomicileUseCaseImpl((UserExternalRepository) userExternalRepositoryProvider.get(), (AppEventRepository) appEventRepositoryProvider.get(), (OverrideDecisionCache) overrideCacheProvider.get());
    }
}
