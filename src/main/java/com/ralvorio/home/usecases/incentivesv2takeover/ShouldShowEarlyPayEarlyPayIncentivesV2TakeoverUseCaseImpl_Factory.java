/*
 * Creates a ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl from four Dagger providers:
 * the direct deposit API repository, DD upgrade config vars, shared preferences repository and
 * clock. The providers are only stored when the factory is built and are read on each get() call.
 */
package com.ralvorio.home.usecases.incentivesv2takeover;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl_Factory implements Factory {
    public final Provider clockProvider;
    public final Provider ddUpgradeConfigVarsProvider;
    public final Provider directDepositApiRepositoryProvider;
    public final Provider sharedPrefsRepositoryProvider;

    /**
     * The argument order (repository, config vars, shared prefs, clock) is the order get() hands
     * them to the use case constructor. The field order above is alphabetical and does not matter.
     */
    public ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl_Factory(Provider directDepositApiRepositoryProvider, Provider ddUpgradeConfigVarsProvider, Provider sharedPrefsRepositoryProvider, Provider clockProvider) {
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Returns a new use case each time; the casts fail with ClassCastException if a provider
        // yields another type.
        return new ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl((DirectDepositApiRepository) this.directDepositApiRepositoryProvider.get(), (DDUpgradeConfigVars) this.ddUpgradeConfigVarsProvider.get(), (SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (ClockProvider) this.clockProvider.get());
    }
}
