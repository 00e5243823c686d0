/*
 * Implements the view model's assisted Factory interface: a SavedStateHandle arrives at creation
 * time, and the five remaining dependencies are taken from the delegate's providers.
 */
package com.ralvorio.onboarding.enterphonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.onboarding.OnboardConfigVars;
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tools.subscription.SubscriptionsConfigVars;

public final class EnterPhoneNumberViewModel_Factory_Impl implements EnterPhoneNumberViewModel.Factory {
  public final EnterPhoneNumberViewModel_Factory delegateFactory;

  public EnterPhoneNumberViewModel_Factory_Impl(EnterPhoneNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final EnterPhoneNumberViewModel create(SavedStateHandle handle) {
    EnterPhoneNumberViewModel_Factory factory = delegateFactory;
    OnboardConfigVars onboardConfigVars = (OnboardConfigVars) factory.onboardConfigVarsProvider.get();
    UserRegistrationRepository repository = (UserRegistrationRepository) factory.userRegistrationRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    SubscriptionsConfigVars subscriptionsConfigVars = (SubscriptionsConfigVars) factory.subscriptionsConfigVarsProvider.get();
    // This constructor takes the handle last, after the five injected dependencies, unlike the
    // sign-up email model, which takes it first.
    return new EnterPhoneNumberViewModel(onboardConfigVars, repository, trackingManager, loggerManager,
        subscriptionsConfigVars, handle);
  }
}
