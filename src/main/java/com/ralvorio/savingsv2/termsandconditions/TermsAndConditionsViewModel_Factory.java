/*
 * Holds the two providers that TermsAndConditionsViewModel_Factory_Impl reads on every create
 * call, and has no logic of its own.
 */
package com.ralvorio.savingsv2.termsandconditions;

import dagger.internal.Provider;

public final class TermsAndConditionsViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider useCaseProvider;

    public TermsAndConditionsViewModel_Factory(Provider configVarsProvider, Provider useCaseProvider) {
        this.configVarsProvider = configVarsProvider;
        this.useCaseProvider = useCaseProvider;
    }
}
