/*
 * Dagger factory that builds an IsBiometricAvailableUseCase from a Context and a BiometricUtil
 * supplied by two providers.
 */
package com.ralvorio.settings.managesecurity;

import android.content.Context;

import com.ralvorio.biometric.BiometricUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsBiometricAvailableUseCase_Factory
implements Factory<IsBiometricAvailableUseCase> {
    public final Provider<Context> contextProvider;
    public final Provider<BiometricUtil> biometricUtilProvider;

    public IsBiometricAvailableUseCase_Factory(Provider<Context> contextProvider, Provider<BiometricUtil> biometricUtilProvider) {
        this.contextProvider = contextProvider;
        this.biometricUtilProvider = biometricUtilProvider;
    }

    @Override
    public IsBiometricAvailableUseCase get() {
        // Each get constructs a new use case and reads both providers at that moment, the context
        // first.
        return new IsBiometricAvailableUseCase(this.contextProvider.get(), this.biometricUtilProvider.get());
    }
}
