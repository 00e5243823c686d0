/*
 * Creates UserDetailsPhoneSignUpViewModel instances by combining a SavedStateHandle passed in by
 * the caller with the referral repository, tracking manager and logger drawn from the delegate
 * factory's providers.
 */
package com.ralvorio.onboarding.userdetails;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class UserDetailsPhoneSignUpViewModel_Factory_Impl implements UserDetailsPhoneSignUpViewModel.Factory {
  public final UserDetailsPhoneSignUpViewModel_Factory delegateFactory;

  public UserDetailsPhoneSignUpViewModel_Factory_Impl(
      UserDetailsPhoneSignUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserDetailsPhoneSignUpViewModel create(SavedStateHandle savedStateHandle) {
    UserDetailsPhoneSignUpViewModel_Factory factory = delegateFactory;
    InboundReferralRepository inboundReferralRepository =
        (InboundReferralRepository) factory.inboundReferralRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    return new UserDetailsPhoneSignUpViewModel(
        savedStateHandle, inboundReferralRepository, trackingManager, loggerManager);
  }
}
