/*
 * Builds a GetValuePropBulletOverrideUseCaseImpl for Dagger from three repositories, one taken
 * from each stored provider. The providers are kept at construction and read only when get is
 * called, so nothing is resolved until a use case is actually requested.
 */
package com.ralvorio.cashout.cashoutvalueprop.usecase;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetValuePropBulletOverrideUseCaseImpl_Factory implements Factory {
    public final Provider homeRepositoryProvider;
    public final Provider ralvoRioPayrollRepositoryProvider;
    public final Provider bankOrchestrationExternalRepositoryProvider;

    public GetValuePropBulletOverrideUseCaseImpl_Factory(Provider homeRepositoryProvider, Provider ralvoRioPayrollRepositoryProvider, Provider bankOrchestrationExternalRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
        this.bankOrchestrationExternalRepositoryProvider = bankOrchestrationExternalRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again and returns a new use case. The casts throw
        // ClassCastException if a provider yields an object of another type.
        return new GetValuePropBulletOverrideUseCaseImpl((HomeRepository) homeRepositoryProvider.get(), (RalvoRioPayrollRepository) ralvoRioPayrollRepositoryProvider.get(), (BankOrchestrationExternalRepository) bankOrchestrationExternalRepositoryProvider.get());
    }
}
