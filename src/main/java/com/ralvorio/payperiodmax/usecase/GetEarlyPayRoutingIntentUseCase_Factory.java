/*
 * Dagger factory whose get() fetches a HomeRepository from its provider and builds a new
 * GetEarlyPayRoutingIntentUseCase with it.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEarlyPayRoutingIntentUseCase_Factory implements Factory {
    public final Provider homeRepository;

    public GetEarlyPayRoutingIntentUseCase_Factory(Provider homeRepository2) {
        this.homeRepository = homeRepository2;
    }

    @Override
    public Object get() {
        // A provider result that is not a HomeRepository makes this cast throw ClassCastException.
        return new GetEarlyPayRoutingIntentUseCase((HomeRepository) this.homeRepository.get());
    }
}
