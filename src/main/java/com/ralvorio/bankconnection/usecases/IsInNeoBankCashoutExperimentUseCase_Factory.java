/*
 * Dagger factory that builds a new IsInNeoBankCashoutExperimentUseCase on each get call from one
 * NeobankCashoutExperimentRepository provider.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsInNeoBankCashoutExperimentUseCase_Factory implements Factory {
    public final Provider neobankCashoutExperimentRepositoryProvider;

    /**
     * No instance is cached; the provider is queried on every call.
     */
    @Override
    public Object get() {
        NeobankCashoutExperimentRepository arg0 = (NeobankCashoutExperimentRepository) neobankCashoutExperimentRepositoryProvider.get();
        return new IsInNeoBankCashoutExperimentUseCase(arg0);
    }

    public IsInNeoBankCashoutExperimentUseCase_Factory(Provider neobankCashoutExperimentRepositoryProvider) {
        this.neobankCashoutExperimentRepositoryProvider = neobankCashoutExperimentRepositoryProvider;
    }
}
