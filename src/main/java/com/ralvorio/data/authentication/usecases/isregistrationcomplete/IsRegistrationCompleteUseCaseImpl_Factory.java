/*
 * Supplies IsRegistrationCompleteUseCaseImpl instances to Dagger, combining an
 * OnboardingFunnelRepository and AuthenticationConfigVars from two providers. Creation happens
 * only inside the keyed dispatch: get() uses a fixed key, invoke() lets callers choose one, and a
 * key whose remainder hits no case yields null rather than an error.
 */
package com.ralvorio.data.authentication.usecases.isregistrationcomplete;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.repos.OnboardingFunnelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class IsRegistrationCompleteUseCaseImpl_Factory implements Factory {
  public final Provider<OnboardingFunnelRepository> onboardingFunnelRepositoryProvider;

  public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  public IsRegistrationCompleteUseCaseImpl_Factory(
      Provider<OnboardingFunnelRepository> onboardingFunnelRepositoryProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider) {
    this.onboardingFunnelRepositoryProvider = onboardingFunnelRepositoryProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
  }

  // Runs the action selected by the key; unknown keys give null.
  private Object dispatch(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372: {
        // Providers are read in constructor argument order, repository first and then config vars,
        // and each dispatch here constructs a fresh use case.
        OnboardingFunnelRepository onboardingFunnelRepository = onboardingFunnelRepositoryProvider.get();
        AuthenticationConfigVars authenticationConfigVars = authenticationConfigVarsProvider.get();
        return new IsRegistrationCompleteUseCaseImpl(onboardingFunnelRepository, authenticationConfigVars);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The result is whatever dispatch returns for this key, so it is null if the key's remainder
    // matches no case.
    return dispatch(1096517);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }
}
