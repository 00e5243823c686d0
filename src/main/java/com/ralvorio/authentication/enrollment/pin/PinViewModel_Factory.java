/*
 * Builds a PinViewModel from four dependencies by implementing Dagger's Factory. The constructor
 * stores four providers, and each get call asks every provider once at that moment and returns a
 * new PinViewModel.
 */
package com.ralvorio.authentication.enrollment.pin;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinViewModel_Factory implements Factory {
    public final Provider authDataSourceProvider;
    public final Provider biometricAuthenticationProvider;
    public final Provider fetchUserStatusUseCaseProvider;
    public final Provider fingerprintGeneralUtilProvider;

    /**
     * Takes arguments in a different order from the field declarations. All four are untyped
     * Provider, so swapping two of them compiles and fails only at the casts in get.
     */
    public PinViewModel_Factory(Provider fetchUserStatusUseCaseProvider, Provider authDataSourceProvider, Provider biometricAuthenticationProvider, Provider fingerprintGeneralUtilProvider) {
        this.fetchUserStatusUseCaseProvider = fetchUserStatusUseCaseProvider;
        this.authDataSourceProvider = authDataSourceProvider;
        this.biometricAuthenticationProvider = biometricAuthenticationProvider;
        this.fingerprintGeneralUtilProvider = fingerprintGeneralUtilProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in the PinViewModel constructor's order; a provider yielding the
        // wrong type throws ClassCastException here, before any view model is built.
        FetchUserStatusUseCase fetchUserStatusUseCase = (FetchUserStatusUseCase) this.fetchUserStatusUseCaseProvider.get();
        AuthDataSource authDataSource = (AuthDataSource) this.authDataSourceProvider.get();
        BiometricAuthentication biometricAuthentication = (BiometricAuthentication) this.biometricAuthenticationProvider.get();
        FingerprintGeneralUtil fingerprintGeneralUtil = (FingerprintGeneralUtil) this.fingerprintGeneralUtilProvider.get();
        return new PinViewModel(fetchUserStatusUseCase, authDataSource, biometricAuthentication, fingerprintGeneralUtil);
    }
}
