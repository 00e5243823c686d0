/*
 * Builds AcpRepaymentEligibilitySnapshotProviderImpl objects from a single HomeRepository
 * provider. The constructor and create only store that provider. Each get fetches a repository and
 * passes it to newInstance, which returns a new instance on every call.
 */
package com.ralvorio.acprepaymentbankconnection.di;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcpRepaymentEligibilitySnapshotProviderImpl_Factory implements Factory {
    private final Provider homeRepositoryProvider;

    @Override
    public AcpRepaymentEligibilitySnapshotProviderImpl get() {
        // The raw provider's value is cast here, so a wrong type surfaces as ClassCastException at
        // get time.
        return newInstance((HomeRepository) homeRepositoryProvider.get());
    }

    public AcpRepaymentEligibilitySnapshotProviderImpl_Factory(Provider homeRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    public static AcpRepaymentEligibilitySnapshotProviderImpl_Factory create(Provider homeRepositoryProvider) {
        return new AcpRepaymentEligibilitySnapshotProviderImpl_Factory(homeRepositoryProvider);
    }

    public static AcpRepaymentEligibilitySnapshotProviderImpl newInstance(HomeRepository homeRepository) {
        return new AcpRepaymentEligibilitySnapshotProviderImpl(homeRepository);
    }
}
