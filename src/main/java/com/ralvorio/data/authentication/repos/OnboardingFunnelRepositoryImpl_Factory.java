/*
 * Dagger factory that constructs an OnboardingFunnelRepositoryImpl around an OnboardingExternalApi
 * taken from its provider. get() sends a fixed key to the private dispatch, and invoke() forwards
 * any key the caller chooses.
 */
package com.ralvorio.data.authentication.repos;

import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class OnboardingFunnelRepositoryImpl_Factory implements Factory {
  public final Provider<OnboardingExternalApi> onboardingExternalApiProvider;

  public OnboardingFunnelRepositoryImpl_Factory(
      Provider<OnboardingExternalApi> onboardingExternalApiProvider) {
    this.onboardingExternalApiProvider = onboardingExternalApiProvider;
  }

  // Runs the action selected by the key; unknown keys give null.
  private Object dispatch(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372: {
        // The provider is asked again on every dispatch to this case and a new repository is built
        // each time, so whether the API instance is shared depends on that provider's own scoping.
        OnboardingExternalApi onboardingExternalApi = onboardingExternalApiProvider.get();
        return new OnboardingFunnelRepositoryImpl(onboardingExternalApi);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(861217);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }
}
