/*
 * Dagger factory that builds a new DetermineAcpBankStatusUseCaseImpl on each get call from an
 * eligibility snapshot provider.
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase.impl;

import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentEligibilitySnapshotProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetermineAcpBankStatusUseCaseImpl_Factory implements Factory {
    public final Provider providerProvider;

    public DetermineAcpBankStatusUseCaseImpl_Factory(Provider providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // The single provider is read on every call and its value is cast before being passed to
        // the constructor.
        return new DetermineAcpBankStatusUseCaseImpl((AcpRepaymentEligibilitySnapshotProvider)providerProvider.get());
    }
}
