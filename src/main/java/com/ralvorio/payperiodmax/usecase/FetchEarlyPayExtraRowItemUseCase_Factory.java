/*
 * Dagger factory whose get() builds a new FetchEarlyPayExtraRowItemUseCase from four provided
 * dependencies: the home repository, the default extra-row list factory, the remote config strings
 * and the early-pay routing-intent use case. Each provider is called again on every get(), so the
 * use case gets whatever each binding yields at that moment.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchEarlyPayExtraRowItemUseCase_Factory implements Factory {
    public final Provider defaultExtraMaxFactory;
    public final Provider getEarlyPayRoutingIntentUseCase;
    public final Provider homeRepository;
    public final Provider remoteConfigStrings;

    /**
     * All four parameters have the raw Provider type, so the compiler cannot catch a swapped
     * order; the positions here must match the positions in the get() call.
     */
    public FetchEarlyPayExtraRowItemUseCase_Factory(Provider homeRepository2, Provider defaultExtraMaxFactory2, Provider remoteConfigStrings2, Provider getEarlyPayRoutingIntentUseCase2) {
        this.homeRepository = homeRepository2;
        this.defaultExtraMaxFactory = defaultExtraMaxFactory2;
        this.remoteConfigStrings = remoteConfigStrings2;
        this.getEarlyPayRoutingIntentUseCase = getEarlyPayRoutingIntentUseCase2;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are called in constructor
        // order, repository first and routing-intent use case last.
        return new FetchEarlyPayExtraRowItemUseCase((HomeRepository) this.homeRepository.get(), (PayPeriodMaxExtraDefaultListFactory) this.defaultExtraMaxFactory.get(), (PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get(), (GetEarlyPayRoutingIntentUseCase) this.getEarlyPayRoutingIntentUseCase.get());
    }
}
