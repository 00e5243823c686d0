/*
 * Dagger factory that builds a new CloseAccountSuccessViewModel on each get() call from its two
 * providers.
 */
package com.ralvorio.settings.closeaccount.success;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloseAccountSuccessViewModel_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider repositoryProvider;

    public CloseAccountSuccessViewModel_Factory(Provider configVarsProvider, Provider repositoryProvider) {
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The order must match the constructor: cash-out link config vars first, then the product
        // repository. A wrongly typed provider fails here with a ClassCastException.
        return new CloseAccountSuccessViewModel((CashOutLinkConfigVars) this.configVarsProvider.get(), (ProductRepository) this.repositoryProvider.get());
    }
}
