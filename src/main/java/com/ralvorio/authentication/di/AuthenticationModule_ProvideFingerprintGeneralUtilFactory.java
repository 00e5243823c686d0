/*
 * Creates FingerprintGeneralUtil for Dagger from two inputs, a SharedPrefsRepository and
 * UserModelPrefs. get() resolves both providers, casts their raw values and forwards them in that
 * order to the AuthenticationModule singleton, then rejects a null result. The constructor and
 * create() take the providers in that same order.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationModule_ProvideFingerprintGeneralUtilFactory implements Factory {
  private final Provider sharedPrefsRepositoryProvider;

  private final Provider userModelPrefsProvider;

  public AuthenticationModule_ProvideFingerprintGeneralUtilFactory(
      Provider sharedPrefsRepositoryProvider,
      Provider userModelPrefsProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  @Override
  public FingerprintGeneralUtil get() {
    // The repository provider is resolved before the prefs provider, because Java evaluates
    // arguments left to right; each cast fails with ClassCastException if a provider yields
    // another type.
    return provideFingerprintGeneralUtil((SharedPrefsRepository) sharedPrefsRepositoryProvider.get(), (UserModelPrefs) userModelPrefsProvider.get());
  }

  public static AuthenticationModule_ProvideFingerprintGeneralUtilFactory create(
      Provider sharedPrefsRepositoryProvider,
      Provider userModelPrefsProvider) {
    return new AuthenticationModule_ProvideFingerprintGeneralUtilFactory(sharedPrefsRepositoryProvider, userModelPrefsProvider);
  }

  public static FingerprintGeneralUtil provideFingerprintGeneralUtil(
      SharedPrefsRepository sharedPrefsRepository, UserModelPrefs userModelPrefs) {
    FingerprintGeneralUtil fingerprintGeneralUtil = AuthenticationModule.INSTANCE.provideFingerprintGeneralUtil(sharedPrefsRepository, userModelPrefs);
    // Null from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(fingerprintGeneralUtil);
    return fingerprintGeneralUtil;
  }
}
