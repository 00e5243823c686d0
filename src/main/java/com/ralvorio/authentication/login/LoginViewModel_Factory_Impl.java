/*
 * Implements LoginViewModel.Factory by merging provider-supplied dependencies with three values
 * passed to create. create reads fifteen providers straight from the wrapped
 * LoginViewModel_Factory's fields. It hands them, together with the caller's Context,
 * SavedStateHandle and SuncoAsyncLoginUseCase, to the eighteen-argument LoginViewModel
 * constructor. The delegate is set once and never replaced, and every call to create builds a new
 * LoginViewModel.
 */
package com.ralvorio.authentication.login;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase;
import com.ralvorio.authentication.util.AuthUtil;
import com.ralvorio.authentication.util.LoginTracker;
import com.ralvorio.authentication.util.configvars.AuthConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase;
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase;
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase;

public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
    /**
     * Source of every injected dependency; create reads its provider fields directly and calls no
     * method on it.
     */
    public final LoginViewModel_Factory delegateFactory;

    public LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.ralvorio.authentication.login.LoginViewModel.Factory
    public final LoginViewModel create(Context context, SavedStateHandle creationExtras, SuncoAsyncLoginUseCase suncoAsyncLoginUseCase) {
        LoginViewModel_Factory factory = delegateFactory;
        // Each of the fifteen providers is queried once per create call, in this fixed order; a
        // wrong type from any of them throws ClassCastException here and no view model is made.
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        GetAccessTokenUseCase getAccessTokenUseCase = (GetAccessTokenUseCase) factory.getAccessTokenUseCaseProvider.get();
        AuthUtil authUtil = (AuthUtil) factory.authUtilProvider.get();
        SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
        ProcessSuccessfulLoginUseCase processSuccessfulLoginUseCase = (ProcessSuccessfulLoginUseCase) factory.processSuccessfulLoginUseCaseProvider.get();
        AuthConfigVars authConfigVars = (AuthConfigVars) factory.authConfigVarsProvider.get();
        GetAuthorizationHeadersUseCase getAuthorizationHeadersUseCase = (GetAuthorizationHeadersUseCase) factory.getAuthorizationHeadersUseCaseProvider.get();
        GetAuthenticatedUserDataUseCase getAuthenticatedUserDataUseCase = (GetAuthenticatedUserDataUseCase) factory.getAuthenticatedUserDataUseCaseProvider.get();
        CheckRegistrationCompleteUseCase checkRegistrationCompleteUseCase = (CheckRegistrationCompleteUseCase) factory.checkRegistrationCompleteUseCaseProvider.get();
        AuthenticationConfigVars authenticationConfigVars = (AuthenticationConfigVars) factory.authenticationConfigVarsProvider.get();
        AuthenticationRumTracker authenticationRumTracker = (AuthenticationRumTracker) factory.authenticationRumTrackerProvider.get();
        LoginTracker loginTracker = (LoginTracker) factory.loginTrackerProvider.get();
        PinLoginUseCase pinLoginUseCase = (PinLoginUseCase) factory.pinLoginUseCaseProvider.get();
        GetLoginPreferenceUseCase getLoginPreferenceUseCase = (GetLoginPreferenceUseCase) factory.getLoginPreferenceUseCaseProvider.get();
        // The caller's values sit at positions 11 to 13 (context, creationExtras,
        // suncoAsyncLoginUseCase), between checkRegistrationCompleteUseCase and
        // authenticationConfigVars, matching the constructor's parameter order.
        return new LoginViewModel(userModelPrefs, getAccessTokenUseCase, authUtil, sharedPrefsRepository, loggerManager,
                processSuccessfulLoginUseCase, authConfigVars, getAuthorizationHeadersUseCase, getAuthenticatedUserDataUseCase,
                checkRegistrationCompleteUseCase, context, creationExtras, suncoAsyncLoginUseCase, authenticationConfigVars,
                authenticationRumTracker, loginTracker, pinLoginUseCase, getLoginPreferenceUseCase);
    }
}
