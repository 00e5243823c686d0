/*
 * Builds a new PersonalLoanStatusProvider on every get(), taking a HomeRepository and
 * PersonalLoanConfigVars from its two providers. Nothing is cached, so each call queries both
 * providers again.
 */
package com.ralvorio.personalloan;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalLoanStatusProvider_Factory implements Factory {
    public final Provider repositoryProvider;

    public final Provider varsProvider;

    public PersonalLoanStatusProvider_Factory(Provider repositoryProvider,
                                              Provider varsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.varsProvider = varsProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider yields a different type. The
        // repository is read before the config vars.
        HomeRepository repository = (HomeRepository) repositoryProvider.get();
        PersonalLoanConfigVars vars = (PersonalLoanConfigVars) varsProvider.get();
        return new PersonalLoanStatusProvider(repository, vars);
    }
}
