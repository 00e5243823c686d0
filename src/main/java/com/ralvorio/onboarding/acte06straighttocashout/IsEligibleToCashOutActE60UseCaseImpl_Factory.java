/*
 * Builds IsEligibleToCashOutActE60UseCaseImpl for Dagger, pulling the config vars from
 * varsProvider on each get call and passing them to a new use case, so nothing is cached here.
 */
package com.ralvorio.onboarding.acte06straighttocashout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsEligibleToCashOutActE60UseCaseImpl_Factory implements Factory {
    public final Provider varsProvider;

    public IsEligibleToCashOutActE60UseCaseImpl_Factory(Provider varsProvider2) {
        this.varsProvider = varsProvider2;
    }

    @Override
    public final Object get() {
        ActE06StraightToCashOutConfigVars actE06StraightToCashOutConfigVars = (ActE06StraightToCashOutConfigVars) this.varsProvider.get();
        return new IsEligibleToCashOutActE60UseCaseImpl(actE06StraightToCashOutConfigVars);
    }
}
