/*
 * Exposes PersonalLoanStatusModule's provider method as a Factory for ProductStatusProvider. get()
 * reads a HomeRepository and then PersonalLoanConfigVars from its providers and hands them to the
 * static helper. The helper forwards to the module's INSTANCE and throws NullPointerException if
 * the module returns null.
 */
package com.ralvorio.personalloan.di;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalLoanStatusModule_ProvidesPersonalLoanStatusProviderFactory implements Factory {
    private final Provider homeRepositoryProvider;

    private final Provider configVarsProvider;

    public PersonalLoanStatusModule_ProvidesPersonalLoanStatusProviderFactory(
            Provider homeRepositoryProvider,
            Provider configVarsProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public ProductStatusProvider get() {
        return providesPersonalLoanStatusProvider((HomeRepository) homeRepositoryProvider.get(),
                (PersonalLoanConfigVars) configVarsProvider.get());
    }

    /**
     * Same as the constructor. The two providers are captured as given and are not queried until
     * get().
     */
    public static PersonalLoanStatusModule_ProvidesPersonalLoanStatusProviderFactory create(
            Provider homeRepositoryProvider,
            Provider configVarsProvider) {
        return new PersonalLoanStatusModule_ProvidesPersonalLoanStatusProviderFactory(homeRepositoryProvider, configVarsProvider);
    }

    /**
     * Static, so a caller that already holds the repository and config vars can obtain the status
     * provider without building a factory.
     */
    public static ProductStatusProvider providesPersonalLoanStatusProvider(
            HomeRepository homeRepository, PersonalLoanConfigVars configVars) {
        ProductStatusProvider provider = PersonalLoanStatusModule.INSTANCE.providesPersonalLoanStatusProvider(homeRepository, configVars);
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
