/*
 * Creates a new GetDomicileRegionCodeUseCaseImpl on each get() from the home-repository provider,
 * whose value is cast to HomeRepository and fails with ClassCastException if it is any other type.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDomicileRegionCodeUseCaseImpl_Factory implements Factory {
    public final Provider repositoryProvider;

    public GetDomicileRegionCodeUseCaseImpl_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetDomicileRegionCodeUseCaseImpl((HomeRepository) repositoryProvider.get());
    }
}
