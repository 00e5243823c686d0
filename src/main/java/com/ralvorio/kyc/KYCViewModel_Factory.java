package com.ralvorio.kyc;

/**
 * Holds one dependency source for each injected collaborator of KYCViewModel. The Impl calls get()
 * on every field each time it creates a view model, so each creation does its own lookups.
 */
public final class KYCViewModel_Factory {

    public final dagger.internal.d repository;
    public final dagger.internal.d addressValidatorRepository;
    public final dagger.internal.d tracker;
    public final dagger.internal.d userPrefs;
    public final dagger.internal.d configVars;
    public final dagger.internal.d countdownTimerFactory;
    public final dagger.internal.d logger;
    public final dagger.internal.d contentProvider;
    public final dagger.internal.d validateSsnInputUseCase;

    /**
     * All nine parameters share one type, so swapped arguments still compile. The mistake only
     * surfaces as a ClassCastException when create runs.
     */
    public KYCViewModel_Factory(
            dagger.internal.d repository,
            dagger.internal.d addressValidatorRepository,
            dagger.internal.d tracker,
            dagger.internal.d userPrefs,
            dagger.internal.d configVars,
            dagger.internal.d countdownTimerFactory,
            dagger.internal.d logger,
            dagger.internal.d contentProvider,
            dagger.internal.d validateSsnInputUseCase) {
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
