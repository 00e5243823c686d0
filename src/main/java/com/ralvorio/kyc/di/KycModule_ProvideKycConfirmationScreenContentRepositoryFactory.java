/*
 * Supplies the confirmation screen content repository. get() resolves a LoggerManager from its
 * provider and passes it to KycModule.provideKycConfirmationScreenContentRepository. Nothing is
 * cached, so each get() asks the module again.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * DaggerKycComponent creates one of these in initialize and passes it as the last of the ten
 * content providers to KycDynamicContentProvider_Factory.
 */
public final class KycModule_ProvideKycConfirmationScreenContentRepositoryFactory implements Factory {
    private final Provider loggerManagerProvider;
    private final KycModule module;

    public KycModule_ProvideKycConfirmationScreenContentRepositoryFactory(KycModule kycModule, Provider loggerManagerProvider) {
        this.module = kycModule;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    public static KycModule_ProvideKycConfirmationScreenContentRepositoryFactory create(KycModule kycModule, Provider loggerManagerProvider) {
        return new KycModule_ProvideKycConfirmationScreenContentRepositoryFactory(kycModule, loggerManagerProvider);
    }

    /**
     * Static, so the module call can be made directly with a known logger. A null result throws
     * NullPointerException here.
     */
    public static KycConfirmationScreenContentRepository provideKycConfirmationScreenContentRepository(KycModule kycModule, LoggerManager loggerManager) {
        KycConfirmationScreenContentRepository provideKycConfirmationScreenContentRepository = kycModule.provideKycConfirmationScreenContentRepository(loggerManager);
        Preconditions.checkNotNullFromProvides(provideKycConfirmationScreenContentRepository);
        return provideKycConfirmationScreenContentRepository;
    }

    @Override
    public KycConfirmationScreenContentRepository get() {
        // The cast relies on the logger provider yielding a LoggerManager; any other type throws
        // ClassCastException.
        return provideKycConfirmationScreenContentRepository(this.module, (LoggerManager) this.loggerManagerProvider.get());
    }
}
