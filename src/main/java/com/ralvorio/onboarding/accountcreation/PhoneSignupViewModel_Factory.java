/*
 * Holds one provider for each PhoneSignupViewModel constructor dependency except the
 * SavedStateHandle, which is only known when a screen asks for the view model. It creates nothing
 * itself. PhoneSignupViewModel_Factory_Impl reads these public fields and calls get on each one
 * inside create, so each view model gets its own round of provider lookups. The set and order of
 * fields must stay in step with the PhoneSignupViewModel constructor and with that create method.
 */
package com.ralvorio.onboarding.accountcreation;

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

import javax.inject.Provider;

/**
 * It implements no Factory interface because building the view model also needs a per-call handle.
 * The class that implements PhoneSignupViewModel.Factory wraps this holder instead.
 */
public final class PhoneSignupViewModel_Factory {
  public final Provider<PhoneSignupRepository> repositoryProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public final Provider<InboundReferralRepository> inboundReferralRepoProvider;

  public final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  /**
   * The field name does not match its type's name. PhoneSignupViewModel_Factory_Impl reads it by
   * this exact name, so a rename must change both files together.
   */
  public final Provider<SubscribeToSMSSubscriptionGroupUseCase> subscribeToBrazeSMSSubscriptionGroupUseCaseProvider;

  public final Provider<SubscriptionsConfigVars> subscriptionConfigVarsProvider;

  public final Provider<JsonSerializer> serializerProvider;

  /**
   * Holds a provider of ClockProvider, not a time value. The view model receives whatever object
   * this provider returns at creation time.
   */
  public final Provider<ClockProvider> clockProvider;

  /**
   * Only stores the providers and never calls them, so building this holder creates no
   * dependencies. Every argument must be non-null, because create dereferences each field without
   * a check.
   */
  public PhoneSignupViewModel_Factory(Provider<PhoneSignupRepository> repositoryProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<InboundReferralRepository> inboundReferralRepoProvider,
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<SubscribeToSMSSubscriptionGroupUseCase> subscribeToBrazeSMSSubscriptionGroupUseCaseProvider,
      Provider<SubscriptionsConfigVars> subscriptionConfigVarsProvider,
      Provider<JsonSerializer> serializerProvider, Provider<ClockProvider> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.inboundReferralRepoProvider = inboundReferralRepoProvider;
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.subscribeToBrazeSMSSubscriptionGroupUseCaseProvider = subscribeToBrazeSMSSubscriptionGroupUseCaseProvider;
    this.subscriptionConfigVarsProvider = subscriptionConfigVarsProvider;
    this.serializerProvider = serializerProvider;
    this.clockProvider = clockProvider;
  }
}
