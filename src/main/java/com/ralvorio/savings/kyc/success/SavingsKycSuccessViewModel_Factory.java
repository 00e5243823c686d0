/*
 * Stores the config-vars, tip-jars repository and savings API repository providers;
 * SavingsKycSuccessViewModel_Factory_Impl reads all three each time it creates a view model.
 */
package com.ralvorio.savings.kyc.success;

import dagger.internal.Provider;

public final class SavingsKycSuccessViewModel_Factory {
    public final Provider apiRepositoryProvider;
    public final Provider configVarsProvider;
    public final Provider tipJarsRepositoryProvider;

    public SavingsKycSuccessViewModel_Factory(Provider configVars, Provider tipJarsRepository, Provider apiRepository) {
        this.configVarsProvider = configVars;
        this.tipJarsRepositoryProvider = tipJarsRepository;
        this.apiRepositoryProvider = apiRepository;
    }
}
