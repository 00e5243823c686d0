/*
 * Builds ShouldShowCardActivationTakeoverUseCaseImpl on each get call from three stored providers:
 * the account API data source, the home repository and the card upgrade config vars.
 */
package com.ralvorio.home.usecases.cardactivationtakeover;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowCardActivationTakeoverUseCaseImpl_Factory implements Factory {

    public final Provider ralvorioAccountApiDataSourceProvider;

    public final Provider homeRepositoryProvider;

    public final Provider cardUpgradeConfigVarsProvider;

    @Override
    public final Object get() {
        // Providers are queried left to right in the use case's parameter order, once per call.
        // Whether two use cases share a repository depends on each provider's scoping. A provider
        // of the wrong type makes its cast throw ClassCastException.
        return new ShouldShowCardActivationTakeoverUseCaseImpl((RalvorioAccountApiDataSource) this.ralvorioAccountApiDataSourceProvider.get(), (HomeRepository) this.homeRepositoryProvider.get(), (CardUpgradeConfigVars) this.cardUpgradeConfigVarsProvider.get());
    }

    /**
     * Keeps the three providers unchanged and unchecked. Swapping any two at construction surfaces
     * only later, as a ClassCastException in get.
     */
    public ShouldShowCardActivationTakeoverUseCaseImpl_Factory(Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider, Provider cardUpgradeConfigVarsProvider) {
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    }
}
