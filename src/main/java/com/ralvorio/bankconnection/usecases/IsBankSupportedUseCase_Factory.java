/*
 * Dagger factory creating an IsBankSupportedUseCase per get call from a BankConnectionRepository
 * and an IsInNeoBankCashoutExperimentUseCase.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsBankSupportedUseCase_Factory implements Factory {
    public final Provider bankConnectionRepositoryProvider;
    public final Provider isInNeoBankCashoutExperimentUseCaseProvider;

    @Override
    public Object get() {
        BankConnectionRepository arg0 = (BankConnectionRepository) bankConnectionRepositoryProvider.get();
        // The experiment use case is obtained as Object and cast when passed to the constructor.
        Object arg1 = isInNeoBankCashoutExperimentUseCaseProvider.get();
        return new IsBankSupportedUseCase(arg0, (IsInNeoBankCashoutExperimentUseCase) arg1);
    }

    /**
     * The first provider must yield the connection repository and the second the experiment use
     * case.
     */
    public IsBankSupportedUseCase_Factory(Provider bankConnectionRepositoryProvider, Provider isInNeoBankCashoutExperimentUseCaseProvider) {
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
        this.isInNeoBankCashoutExperimentUseCaseProvider = isInNeoBankCashoutExperimentUseCaseProvider;
    }
}
