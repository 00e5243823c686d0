/*
 * Supplies the address screen content repository. get() resolves a LoggerManager and passes it to
 * KycModule.provideKycAddressUiConfigVars, which returns a KycAddressScreenContentRepository. Each
 * get() asks the module again, since nothing is cached.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycAddressScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycAddressUiConfigVarsFactory implements Factory {
    private final Provider loggerManagerProvider;
    private final KycModule module;

    public KycModule_ProvideKycAddressUiConfigVarsFactory(KycModule kycModule, Provider loggerManagerProvider) {
        this.module = kycModule;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    public static KycModule_ProvideKycAddressUiConfigVarsFactory create(KycModule kycModule, Provider loggerManagerProvider) {
        return new KycModule_ProvideKycAddressUiConfigVarsFactory(kycModule, loggerManagerProvider);
    }

    public static KycAddressScreenContentRepository provideKycAddressUiConfigVars(KycModule kycModule, LoggerManager loggerManager) {
        KycAddressScreenContentRepository provideKycAddressUiConfigVars = kycModule.provideKycAddressUiConfigVars(loggerManager);
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // repository.
        Preconditions.checkNotNullFromProvides(provideKycAddressUiConfigVars);
        return provideKycAddressUiConfigVars;
    }

    @Override
    public KycAddressScreenContentRepository get() {
        // The cast relies on the logger provider yielding a LoggerManager; any other type throws
        // ClassCastException.
        return provideKycAddressUiConfigVars(this.module, (LoggerManager) this.loggerManagerProvider.get());
    }
}
