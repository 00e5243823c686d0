/*
 * Implements PhoneSignupViewModel.Factory by combining the providers held in
 * PhoneSignupViewModel_Factory with a SavedStateHandle given by the caller. Each create call pulls
 * one value from each of the eleven providers, then passes them and the handle to the
 * PhoneSignupViewModel constructor.
 */
package com.ralvorio.onboarding.accountcreation;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.authentication.repos.PhoneSignupRepository;
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.inbound.InboundReferralRepository;
import com.ralvorio.tools.subscription.SubscriptionsConfigVars;
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase;

public final class PhoneSignupViewModel_Factory_Impl implements PhoneSignupViewModel.Factory {
  public final PhoneSignupViewModel_Factory delegateFactory;

  public PhoneSignupViewModel_Factory_Impl(PhoneSignupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneSignupViewModel create(SavedStateHandle handle) {
    // The gets below run in this fixed order before the constructor is called. A provider that
    // throws therefore stops creation before any view model exists.
    PhoneSignupViewModel_Factory factory = this.delegateFactory;
    PhoneSignupRepository repository = factory.repositoryProvider.get();
    UserModelPrefs userModelPrefs = factory.userModelPrefsProvider.get();
    TrackingManager trackingManager = factory.trackingManagerProvider.get();
    DeepLinkRepository deepLinkRepository = factory.deepLinkRepositoryProvider.get();
    InboundReferralRepository inboundReferralRepository = factory.inboundReferralRepoProvider.get();
    UserRegistrationRepository userRegistrationRepository = factory.userRegistrationRepositoryProvider.get();
    LoggerManager loggerManager = factory.loggerManagerProvider.get();
    SubscribeToSMSSubscriptionGroupUseCase subscribeToSMSSubscriptionGroupUseCase = factory.subscribeToBrazeSMSSubscriptionGroupUseCaseProvider.get();
    SubscriptionsConfigVars subscriptionsConfigVars = factory.subscriptionConfigVarsProvider.get();
    JsonSerializer serializer = factory.serializerProvider.get();
    ClockProvider clock = factory.clockProvider.get();
    // Argument order must match the PhoneSignupViewModel constructor exactly, with the handle
    // last. The handle is passed through as given, so a null handle reaches the view model
    // unchanged.
    return new PhoneSignupViewModel(repository, userModelPrefs, trackingManager, deepLinkRepository,
        inboundReferralRepository, userRegistrationRepository, loggerManager,
        subscribeToSMSSubscriptionGroupUseCase, subscriptionsConfigVars, serializer, clock, handle);
  }
}
