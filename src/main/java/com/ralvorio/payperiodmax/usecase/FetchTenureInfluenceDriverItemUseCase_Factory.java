/*
 * Dagger factory whose get() builds a new FetchTenureInfluenceDriverItemUseCase from remote config
 * strings and a HomeRepository, calling both providers again each time.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchTenureInfluenceDriverItemUseCase_Factory implements Factory {
    public final Provider homeRepository;
    public final Provider remoteConfigStrings;

    /**
     * The parameter order, config strings then repository, must match the casts in get(), because
     * raw Provider types hide a swap.
     */
    public FetchTenureInfluenceDriverItemUseCase_Factory(Provider remoteConfigStrings2, Provider homeRepository2) {
        this.remoteConfigStrings = remoteConfigStrings2;
        this.homeRepository = homeRepository2;
    }

    @Override
    public Object get() {
        return new FetchTenureInfluenceDriverItemUseCase((PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get(), (HomeRepository) this.homeRepository.get());
    }
}
