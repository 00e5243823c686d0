/*
 * Holds nine Dagger providers, one per service the KYC view model needs; it builds nothing itself
 * and is read field by field by the factory implementation when a view model is created.
 */
package com.ralvorio.kyc;

import dagger.internal.Provider;

public final class KYCViewModel_Factory {

    public final Provider repository;
    public final Provider addressValidatorRepository;
    public final Provider tracker;
    public final Provider userPrefs;
    public final Provider configVars;
    public final Provider countdownTimerFactory;
    public final Provider logger;
    public final Provider contentProvider;
    public final Provider validateSsnInputUseCase;

    /**
     * Keeps each provider as given without calling get, so no dependency is resolved until a view
     * model is built.
     */
    public KYCViewModel_Factory(
            Provider repository,
            Provider addressValidatorRepository,
            Provider tracker,
            Provider userPrefs,
            Provider configVars,
            Provider countdownTimerFactory,
            Provider logger,
            Provider contentProvider,
            Provider validateSsnInputUseCase) {
        this.repository = repository;
        this.addressValidatorRepository = addressValidatorRepository;
        this.tracker = tracker;
        this.userPrefs = userPrefs;
        this.configVars = configVars;
        this.countdownTimerFactory = countdownTimerFactory;
        this.logger = logger;
        this.contentProvider = contentProvider;
        this.validateSsnInputUseCase = validateSsnInputUseCase;
    }
}
