/*
 * Produces GetLoginPreferenceUseCaseV4 instances from four providers held for the factory's
 * lifetime. Unlike the V3 factory, it takes an AuthDataSource instead of UserModelPrefs, and the
 * Context comes third rather than last. Each get() asks every provider once and builds a new use
 * case, so the factory keeps no instance of its own.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference;

import android.content.Context;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.data.authentication.sources.AuthDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginPreferenceUseCaseV4_Factory implements Factory<GetLoginPreferenceUseCaseV4> {
  public final Provider<BiometricAuthentication> biometricAuthProvider;

  public final Provider<FingerprintGeneralUtil> fingerprintUtilProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AuthDataSource> authDataSourceProvider;

  public GetLoginPreferenceUseCaseV4_Factory(Provider<BiometricAuthentication> biometricAuthProvider, Provider<FingerprintGeneralUtil> fingerprintUtilProvider, Provider<Context> contextProvider, Provider<AuthDataSource> authDataSourceProvider) {
    this.biometricAuthProvider = biometricAuthProvider;
    this.fingerprintUtilProvider = fingerprintUtilProvider;
    this.contextProvider = contextProvider;
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public GetLoginPreferenceUseCaseV4 get() {
    // Argument order must match the use case constructor. All four types differ, so a mismatch
    // fails to compile rather than miswiring silently.
    return new GetLoginPreferenceUseCaseV4(biometricAuthProvider.get(), fingerprintUtilProvider.get(), contextProvider.get(), authDataSourceProvider.get());
  }
}
