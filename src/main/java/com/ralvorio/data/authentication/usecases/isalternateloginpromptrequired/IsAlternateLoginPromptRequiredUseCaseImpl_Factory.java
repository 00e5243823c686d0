/*
 * Creates IsAlternateLoginPromptRequiredUseCaseImpl for Dagger from an AuthDataSource,
 * UserModelPrefs and BiometricAuthentication. The three providers are kept as given and resolved
 * only inside get(), which builds a new use case on each call.
 */
package com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.sources.AuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsAlternateLoginPromptRequiredUseCaseImpl_Factory implements Factory<IsAlternateLoginPromptRequiredUseCaseImpl> {
  public final Provider<AuthDataSource> authDataSourceProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<BiometricAuthentication> biometricAuthenticationProvider;

  public IsAlternateLoginPromptRequiredUseCaseImpl_Factory(
      Provider<AuthDataSource> authDataSourceProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<BiometricAuthentication> biometricAuthenticationProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.biometricAuthenticationProvider = biometricAuthenticationProvider;
  }

  @Override
  public IsAlternateLoginPromptRequiredUseCaseImpl get() {
    // The arguments go auth data source, user prefs, then biometrics, the order the use case
    // constructor expects. Each provider is queried once per call.
    return new IsAlternateLoginPromptRequiredUseCaseImpl(authDataSourceProvider.get(), userModelPrefsProvider.get(), biometricAuthenticationProvider.get());
  }
}
