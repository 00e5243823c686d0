/*
 * Dagger factory for CloseAccountConfirmationViewModel that holds four providers. On each get() it
 * takes one value from each provider and passes them to the view model constructor.
 */
package com.ralvorio.settings.closeaccount.confirmation;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars;
import com.ralvorio.settings.usecases.GetAccountClosureInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloseAccountConfirmationViewModel_Factory implements Factory {
    public final Provider useCaseProvider;
    public final Provider configVarsProvider;
    public final Provider cashOutLinkConfigVarsProvider;
    public final Provider productRepositoryProvider;

    public CloseAccountConfirmationViewModel_Factory(Provider useCaseProvider, Provider configVarsProvider, Provider cashOutLinkConfigVarsProvider, Provider productRepositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.configVarsProvider = configVarsProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw, so the argument order must match the constructor: use case,
        // close-account config vars, cash-out link config vars, product repository. A provider
        // wired to the wrong type fails here with a ClassCastException at runtime.
        return new CloseAccountConfirmationViewModel((GetAccountClosureInfoUseCase) this.useCaseProvider.get(), (CloseAccountConfigVars) this.configVarsProvider.get(), (CashOutLinkConfigVars) this.cashOutLinkConfigVarsProvider.get(), (ProductRepository) this.productRepositoryProvider.get());
    }
}
