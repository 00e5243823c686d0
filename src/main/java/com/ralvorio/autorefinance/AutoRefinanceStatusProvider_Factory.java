/*
 * Dagger factory for AutoRefinanceStatusProvider. The constructor stores a HomeRepository provider
 * and an AutoRefinanceConfigVars provider, and each get call resolves both, repository first, and
 * passes them to a new status provider. Nothing is cached, so repeated calls return distinct
 * instances.
 */
package com.ralvorio.autorefinance;

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoRefinanceStatusProvider_Factory implements Factory {
    public final Provider homeRepositoryProvider;
    public final Provider configVarsProvider;

    public AutoRefinanceStatusProvider_Factory(Provider homeRepositoryProvider, Provider configVarsProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        return new AutoRefinanceStatusProvider((HomeRepository)this.homeRepositoryProvider.get(),
                (AutoRefinanceConfigVars)this.configVarsProvider.get());
    }



}
