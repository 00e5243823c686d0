/*
 * Supplies a new GetLoginPreferenceUseCaseV3 on each get(), built from four providers: biometric
 * authentication, fingerprint utility, user preferences and an Android Context. The providers are
 * captured once in the constructor. Each provider, not this factory, decides whether the objects
 * it hands out are shared or fresh.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference;

import android.content.Context;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginPreferenceUseCaseV3_Factory implements Factory<GetLoginPreferenceUseCaseV3> {
  public final Provider<BiometricAuthentication> biometricAuthProvider;

  public final Provider<FingerprintGeneralUtil> fingerprintUtilProvider;

  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<Context> contextProvider;

  public GetLoginPreferenceUseCaseV3_Factory(Provider<BiometricAuthentication> biometricAuthProvider, Provider<FingerprintGeneralUtil> fingerprintUtilProvider, Provider<UserModelPrefs> userPrefsProvider, Provider<Context> contextProvider) {
    this.biometricAuthProvider = biometricAuthProvider;
    this.fingerprintUtilProvider = fingerprintUtilProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLoginPreferenceUseCaseV3 get() {
    // Java evaluates these arguments left to right. The dependencies are therefore obtained in the
    // order biometric, fingerprint, preferences, context, all before the use case constructor
    // runs.
    return new GetLoginPreferenceUseCaseV3(biometricAuthProvider.get(), fingerprintUtilProvider.get(), userPrefsProvider.get(), contextProvider.get());
  }
}
