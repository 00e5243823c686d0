package com.ralvorio.privonor.age;

import dagger.internal.d;

/**
 * This holds only the three dependency providers. AgeVerificationViewModel_Factory_Impl reads them
 * when it creates a view model.
 */
public final class AgeVerificationViewModel_Factory {
    public final d configVarsProvider;
    public final d repositoryProvider;
    public final d trackerProvider;

    public AgeVerificationViewModel_Factory(d configVarsProvider, d repositoryProvider, d trackerProvider) {
        this.configVarsProvider = configVarsProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
