/*
 * Holds four javax.inject Providers in public final fields so other code can fetch each dependency
 * later through get(). The four are the onboarding shared preferences, the native network API, a
 * JSON serializer and the transfer-out config values.
 */
package com.ralvorio.onboarding.signupcompletionv2;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.tools.transferout.TransferOutConfigVars;

import javax.inject.Provider;

public final class SignUpCompletionViewModelV2_Factory {
  public final Provider<OnboardingSharedPrefs> onboardingPrefsProvider;

  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<TransferOutConfigVars> transferOutConfigVarsProvider;

  /**
   * Only stores the providers. No dependency is resolved here, so building this object never
   * creates the preferences, API, serializer or config.
   */
  public SignUpCompletionViewModelV2_Factory(
      Provider<OnboardingSharedPrefs> onboardingPrefsProvider,
      Provider<NativeApi> nativeApiProvider, Provider<JsonSerializer> serializerProvider,
      Provider<TransferOutConfigVars> transferOutConfigVarsProvider) {
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.nativeApiProvider = nativeApiProvider;
    this.serializerProvider = serializerProvider;
    this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
  }
}
