/*
 * Dagger factory whose get() builds a new FetchEmployeeBoostExtraRowItemUseCase from four provided
 * dependencies: the home repository, the default extra-row list factory, the remote config strings
 * and the max-boost config vars. Every get() calls each provider again and casts its result to the
 * expected type.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchEmployeeBoostExtraRowItemUseCase_Factory implements Factory {
    public final Provider defaultExtraMaxFactory;
    public final Provider homeRepository;
    public final Provider maxBoostConfigVars;
    public final Provider remoteConfigStrings;

    /**
     * The raw Provider parameters accept any provider, so a wrong order compiles and only fails at
     * get() with ClassCastException.
     */
    public FetchEmployeeBoostExtraRowItemUseCase_Factory(Provider homeRepository2, Provider defaultExtraMaxFactory2, Provider remoteConfigStrings2, Provider maxBoostConfigVars2) {
        this.homeRepository = homeRepository2;
        this.defaultExtraMaxFactory = defaultExtraMaxFactory2;
        this.remoteConfigStrings = remoteConfigStrings2;
        this.maxBoostConfigVars = maxBoostConfigVars2;
    }

    @Override
    public Object get() {
        // The arguments are evaluated left to right, so the repository is fetched first and the
        // boost config vars last.
        return new FetchEmployeeBoostExtraRowItemUseCase((HomeRepository) this.homeRepository.get(), (PayPeriodMaxExtraDefaultListFactory) this.defaultExtraMaxFactory.get(), (PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get(), (MaxBoostConfigVars) this.maxBoostConfigVars.get());
    }
}
