/*
 * Holds the three providers for config vars, repository and tracker but builds nothing itself; the
 * Impl class reads these fields on each create.
 */
package com.ralvorio.privonor.age;

import dagger.internal.Provider;

public final class AgeVerificationViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider repositoryProvider;
    public final Provider trackerProvider;

    public AgeVerificationViewModel_Factory(Provider configVarsProvider, Provider repositoryProvider, Provider trackerProvider) {
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
