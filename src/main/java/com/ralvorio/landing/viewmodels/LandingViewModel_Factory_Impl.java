/*
 * Implements the LandingViewModel.Factory interface by combining runtime arguments with injected
 * dependencies. create() receives a String value, a LandingDto and a SavedStateHandle from its
 * caller and pulls eighteen dependencies from the providers held on the wrapped
 * LandingViewModel_Factory. It then passes all twenty-one to the LandingViewModel constructor. The
 * wrapped factory is only read and never changed, so one instance can back many create() calls.
 */
package com.ralvorio.landing.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase;
import com.ralvorio.landing.LandingDto;
import com.ralvorio.landing.repositories.LandingRepository;
import com.ralvorio.landing.usecases.ShouldShowHDYHAUSurveyUseCase;
import com.ralvorio.landing.util.LandingDynamicContentProvider;
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandler;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class LandingViewModel_Factory_Impl implements LandingViewModel.Factory {
    /**
     * Holds the provider fields that create() reads directly. None of its own methods are called
     * from this class.
     */
    public final LandingViewModel_Factory delegateFactory;

    public LandingViewModel_Factory_Impl(LandingViewModel_Factory landingViewModel_Factory) {
        this.delegateFactory = landingViewModel_Factory;
    }

    @Override
    public final LandingViewModel create(String value, LandingDto landingDto, SavedStateHandle state) {
        LandingViewModel_Factory factory = this.delegateFactory;
        // The providers are untyped, so each cast must match the field it reads. A provider bound
        // to another type fails here with a ClassCastException rather than at compile time.
        LandingRepository landingRepository = (LandingRepository) factory.landingRepositoryProvider.get();
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        RequestOidcEndSessionUseCase requestOidcEndSessionUseCase = (RequestOidcEndSessionUseCase) factory.requestOidcEndSessionUseCaseProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
        SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
        GetLoginPreferenceUseCase getLoginPreferenceUseCase = (GetLoginPreferenceUseCase) factory.getLoginPreferenceUseCaseProvider.get();
        IsPermissionInterceptNeededUseCase isPermissionInterceptNeededUseCase = (IsPermissionInterceptNeededUseCase) factory.isPermissionInterceptNeededUseCaseProvider.get();
        DeepLinkRepository deepLinkRepository = (DeepLinkRepository) factory.deepLinkRepositoryProvider.get();
        OidcRepository oidcRepository = (OidcRepository) factory.oidcRepositoryProvider.get();
        MultiProductConfigVars multiProductConfigVars = (MultiProductConfigVars) factory.multiProductConfigVarsProvider.get();
        AuthenticationConfigVars authenticationConfigVars = (AuthenticationConfigVars) factory.authenticationConfigVarsProvider.get();
        LandingDynamicContentProvider landingDynamicContentProvider = (LandingDynamicContentProvider) factory.landingDynamicContentProviderProvider.get();
        BrandedOnboardingConfigVars brandedOnboardingConfigVars = (BrandedOnboardingConfigVars) factory.brandedOnboardingConfigVarsProvider.get();
        AuthenticationRumTracker authenticationRumTracker = (AuthenticationRumTracker) factory.authenticationRumTrackerProvider.get();
        ShouldShowHDYHAUSurveyUseCase shouldShowHDYHAUSurveyUseCase = (ShouldShowHDYHAUSurveyUseCase) factory.shouldShowHDYHAUSurveyUseCaseProvider.get();
        OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) factory.onboardingSharedPrefsProvider.get();
        ReferralSignupCompleteHandler referralSignupCompleteHandler = (ReferralSignupCompleteHandler) factory.referralSignupCompleteHandlerProvider.get();
        // The argument order follows the LandingViewModel constructor. The three runtime values
        // sit between multiProductConfigVars and authenticationConfigVars, and landingDto comes
        // before value even though create() takes value first.
        return new LandingViewModel(landingRepository, trackingManager, userModelPrefs, requestOidcEndSessionUseCase,
                loggerManager, sharedPrefsRepository, getLoginPreferenceUseCase, isPermissionInterceptNeededUseCase,
                deepLinkRepository, oidcRepository, multiProductConfigVars, landingDto, value, state,
                authenticationConfigVars, landingDynamicContentProvider, brandedOnboardingConfigVars,
                authenticationRumTracker, shouldShowHDYHAUSurveyUseCase, onboardingSharedPrefs,
                referralSignupCompleteHandler);
    }
}
