/*
 * Produces BiometricAuthentication for Dagger from a SharedPrefsRepository: get() fetches the
 * repository from its provider on each call, hands it to the AuthenticationModule singleton, and
 * returns the result after a null check. The static provide method lets callers that already hold
 * a repository skip the provider.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationModule_ProvideBiometricAuthenticationFactory implements Factory {
  /**
   * Read on every get(); the factory caches neither the repository nor the built object.
   */
  private final Provider sharedPrefsRepositoryProvider;

  public AuthenticationModule_ProvideBiometricAuthenticationFactory(
      Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public BiometricAuthentication get() {
    return provideBiometricAuthentication((SharedPrefsRepository) sharedPrefsRepositoryProvider.get());
  }

  public static AuthenticationModule_ProvideBiometricAuthenticationFactory create(
      Provider sharedPrefsRepositoryProvider) {
    return new AuthenticationModule_ProvideBiometricAuthenticationFactory(sharedPrefsRepositoryProvider);
  }

  public static BiometricAuthentication provideBiometricAuthentication(
      SharedPrefsRepository sharedPrefsRepository) {
    BiometricAuthentication biometricAuthentication = AuthenticationModule.INSTANCE.provideBiometricAuthentication(sharedPrefsRepository);
    // Throws NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(biometricAuthentication);
    return biometricAuthentication;
  }
}
