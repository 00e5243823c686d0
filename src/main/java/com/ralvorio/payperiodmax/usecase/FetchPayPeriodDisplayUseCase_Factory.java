/*
 * Dagger factory whose get() builds a new FetchPayPeriodDisplayUseCase from remote config strings
 * and a HomeRepository, calling both providers again on every call.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPayPeriodDisplayUseCase_Factory implements Factory {
    public final Provider homeRepository;
    public final Provider remoteConfigStrings;

    /**
     * Config strings come first and the repository second, in the same order as the use case's
     * constructor.
     */
    public FetchPayPeriodDisplayUseCase_Factory(Provider remoteConfigStrings2, Provider homeRepository2) {
        this.remoteConfigStrings = remoteConfigStrings2;
        this.homeRepository = homeRepository2;
    }

    @Override
    public Object get() {
        return new FetchPayPeriodDisplayUseCase((PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get(), (HomeRepository) this.homeRepository.get());
    }
}
