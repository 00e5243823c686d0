/*
 * Builds AcpRepaymentBankInfoGatewayImpl objects from a HomeRepository provider and a
 * BankConnectionRepository provider. The constructor and create only store the providers. Each get
 * pulls a value from both and passes them to newInstance, which constructs a new gateway on every
 * call. The providers are raw, so get casts their results, and a provider yielding another type
 * fails with ClassCastException only when get runs.
 */
package com.ralvorio.acprepaymentbankconnection.di;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcpRepaymentBankInfoGatewayImpl_Factory implements Factory {
    private final Provider homeRepositoryProvider;

    private final Provider bankConnectionRepoProvider;

    @Override
    public AcpRepaymentBankInfoGatewayImpl get() {
        // The home repository is fetched before the bank connection repository, matching the order
        // of newInstance's parameters.
        return newInstance((HomeRepository) homeRepositoryProvider.get(),
                (BankConnectionRepository) bankConnectionRepoProvider.get());
    }

    public AcpRepaymentBankInfoGatewayImpl_Factory(Provider homeRepositoryProvider, Provider bankConnectionRepoProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.bankConnectionRepoProvider = bankConnectionRepoProvider;
    }

    public static AcpRepaymentBankInfoGatewayImpl_Factory create(Provider homeRepositoryProvider, Provider bankConnectionRepoProvider) {
        return new AcpRepaymentBankInfoGatewayImpl_Factory(homeRepositoryProvider, bankConnectionRepoProvider);
    }

    public static AcpRepaymentBankInfoGatewayImpl newInstance(HomeRepository homeRepository, BankConnectionRepository bankConnectionRepository) {
        return new AcpRepaymentBankInfoGatewayImpl(homeRepository, bankConnectionRepository);
    }
}
