/*
 * Supplies the contact-info screen content repository to the KYC graph. get() resolves a
 * LoggerManager from its provider and hands it to KycModule.provideContactInfoContentRepository.
 * Nothing is cached, so every get() asks the module again.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideContactInfoContentRepositoryFactory implements Factory {
    private final Provider loggerManagerProvider;
    private final KycModule module;

    public KycModule_ProvideContactInfoContentRepositoryFactory(KycModule kycModule, Provider loggerManagerProvider) {
        this.module = kycModule;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    public static KycModule_ProvideContactInfoContentRepositoryFactory create(KycModule kycModule, Provider loggerManagerProvider) {
        return new KycModule_ProvideContactInfoContentRepositoryFactory(kycModule, loggerManagerProvider);
    }

    /**
     * Static, so a caller that already holds a module and a logger can skip the provider. A null
     * result from the module throws NullPointerException here.
     */
    public static KycContactInfoScreenContentRepository provideContactInfoContentRepository(KycModule kycModule, LoggerManager loggerManager) {
        KycContactInfoScreenContentRepository provideContactInfoContentRepository = kycModule.provideContactInfoContentRepository(loggerManager);
        Preconditions.checkNotNullFromProvides(provideContactInfoContentRepository);
        return provideContactInfoContentRepository;
    }

    @Override
    public KycContactInfoScreenContentRepository get() {
        // The cast assumes the logger provider yields a LoggerManager; any other type throws
        // ClassCastException.
        return provideContactInfoContentRepository(this.module, (LoggerManager) this.loggerManagerProvider.get());
    }
}
