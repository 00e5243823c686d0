/*
 * Holds the three providers a UserDetailsPhoneSignUpViewModel needs and has no get method of its
 * own. UserDetailsPhoneSignUpViewModel_Factory_Impl reads these public fields directly when it
 * creates a view model.
 */
package com.ralvorio.onboarding.userdetails;

import dagger.internal.Provider;

public final class UserDetailsPhoneSignUpViewModel_Factory {

  public final Provider inboundReferralRepositoryProvider;

  public final Provider trackingManagerProvider;

  public final Provider loggerManagerProvider;

  public UserDetailsPhoneSignUpViewModel_Factory(
      Provider inboundReferralRepositoryProvider,
      Provider trackingManagerProvider,
      Provider loggerManagerProvider) {
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
