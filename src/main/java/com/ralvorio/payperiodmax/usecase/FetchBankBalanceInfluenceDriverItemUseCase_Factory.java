/*
 * Dagger factory whose get() builds a new FetchBankBalanceInfluenceDriverItemUseCase from remote
 * config strings and a HomeRepository, calling each provider again on every call.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchBankBalanceInfluenceDriverItemUseCase_Factory implements Factory {
    public final Provider homeRepository;
    public final Provider remoteConfigStrings;

    /**
     * Config strings come first and the repository second; wiring code must pass the providers in
     * this order, since both parameters have the same raw type.
     */
    public FetchBankBalanceInfluenceDriverItemUseCase_Factory(Provider remoteConfigStrings2, Provider homeRepository2) {
        this.remoteConfigStrings = remoteConfigStrings2;
        this.homeRepository = homeRepository2;
    }

    @Override
    public Object get() {
        return new FetchBankBalanceInfluenceDriverItemUseCase((PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get(), (HomeRepository) this.homeRepository.get());
    }
}
