/*
 * Builds TermsAndConditionsViewModel instances through the Factory interface, pulling both
 * constructor arguments from the providers held by the wrapped factory.
 */
package com.ralvorio.savingsv2.termsandconditions;

import com.ralvorio.savingsv2.common.usecases.user.AcceptSavingsV2AgreementUseCase;
import com.ralvorio.savingsv2.termsandconditions.config.TermsAndConditionsConfigVars;

public final class TermsAndConditionsViewModel_Factory_Impl implements TermsAndConditionsViewModel.Factory {
    public final TermsAndConditionsViewModel_Factory delegateFactory;

    public TermsAndConditionsViewModel_Factory_Impl(TermsAndConditionsViewModel_Factory termsAndConditionsViewModel_Factory) {
        this.delegateFactory = termsAndConditionsViewModel_Factory;
    }

    @Override // com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsViewModel.Factory
    public TermsAndConditionsViewModel create() {
        TermsAndConditionsViewModel_Factory termsAndConditionsViewModel_Factory = this.delegateFactory;
        // Each create calls get on both providers anew and returns a fresh view model. The casts
        // fail with ClassCastException if a provider yields another type.
        return new TermsAndConditionsViewModel((TermsAndConditionsConfigVars) termsAndConditionsViewModel_Factory.configVarsProvider.get(), (AcceptSavingsV2AgreementUseCase) termsAndConditionsViewModel_Factory.useCaseProvider.get());
    }
}
