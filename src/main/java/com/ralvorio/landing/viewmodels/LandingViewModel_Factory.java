package com.ralvorio.landing.viewmodels;

import dagger.internal.Provider;

/**
 * Holds the eighteen providers of LandingViewModel's injected dependencies, in the constructor's
 * order. LandingViewModel_Factory_Impl reads these public fields and adds the assisted arguments.
 */
public final class LandingViewModel_Factory
{
   public LandingViewModel_Factory(
         Provider landingRepositoryProvider,
         Provider trackingManagerProvider,
         Provider userModelPrefsProvider,
         Provider requestOidcEndSessionUseCaseProvider,
         Provider loggerManagerProvider,
         Provider sharedPrefsRepositoryProvider,
         Provider getLoginPreferenceUseCaseProvider,
         Provider isPermissionInterceptNeededUseCaseProvider,
         Provider deepLinkRepositoryProvider,
         Provider oidcRepositoryProvider,
         Provider multiProductConfigVarsProvider,
         Provider authenticationConfigVarsProvider,
         Provider landingDynamicContentProviderProvider,
         Provider brandedOnboardingConfigVarsProvider,
         Provider authenticationRumTrackerProvider,
         Provider shouldShowHDYHAUSurveyUseCaseProvider,
         Provider onboardingSharedPrefsProvider,
         Provider referralSignupCompleteHandlerProvider) {
      this.landingRepositoryProvider = landingRepositoryProvider;
      this.trackingManagerProvider = trackingManagerProvider;
      this.userModelPrefsProvider = userModelPrefsProvider;
      this.requestOidcEndSessionUseCaseProvider = requestOidcEndSessionUseCaseProvider;
      this.loggerManagerProvider = loggerManagerProvider;
      this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
      this.getLoginPreferenceUseCaseProvider = getLoginPreferenceUseCaseProvider;
      this.isPermissionInterceptNeededUseCaseProvider = isPermissionInterceptNeededUseCaseProvider;
      this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
      this.oidcRepositoryProvider = oidcRepositoryProvider;
      this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
      this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
      this.landingDynamicContentProviderProvider = landingDynamicContentProviderProvider;
      this.brandedOnboardingConfigVarsProvider = brandedOnboardingConfigVarsProvider;
      this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
      this.shouldShowHDYHAUSurveyUseCaseProvider = shouldShowHDYHAUSurveyUseCaseProvider;
      this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
      this.referralSignupCompleteHandlerProvider = referralSignupCompleteHandlerProvider;
   }

   public final Provider landingRepositoryProvider;
   public final Provider trackingManagerProvider;
   public final Provider userModelPrefsProvider;
   public final Provider requestOidcEndSessionUseCaseProvider;
   public final Provider loggerManagerProvider;
   public final Provider sharedPrefsRepositoryProvider;
   public final Provider getLoginPreferenceUseCaseProvider;
   public final Provider isPermissionInterceptNeededUseCaseProvider;
   public final Provider deepLinkRepositoryProvider;
   public final Provider oidcRepositoryProvider;
   public final Provider multiProductConfigVarsProvider;
   public final Provider authenticationConfigVarsProvider;
   public final Provider landingDynamicContentProviderProvider;
   public final Provider brandedOnboardingConfigVarsProvider;
   public final Provider authenticationRumTrackerProvider;
   public final Provider shouldShowHDYHAUSurveyUseCaseProvider;
   public final Provider onboardingSharedPrefsProvider;
   public final Provider referralSignupCompleteHandlerProvider;
}
