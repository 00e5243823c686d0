package com.ralvorio.authentication.login;

import dagger.internal.Provider;

/**
 * Holds the fifteen injected providers of LoginViewModel in constructor order;
 * LoginViewModel_Factory_Impl reads the fields and adds the three caller values.
 */
public final class LoginViewModel_Factory {
    public final Provider userModelPrefsProvider;
    public final Provider getAccessTokenUseCaseProvider;
    public final Provider authUtilProvider;
    public final Provider sharedPrefsRepositoryProvider;
    public final Provider loggerManagerProvider;
    public final Provider processSuccessfulLoginUseCaseProvider;
    public final Provider authConfigVarsProvider;
    public final Provider getAuthorizationHeadersUseCaseProvider;
    public final Provider getAuthenticatedUserDataUseCaseProvider;
    public final Provider checkRegistrationCompleteUseCaseProvider;
    public final Provider authenticationConfigVarsProvider;
    public final Provider authenticationRumTrackerProvider;
    public final Provider loginTrackerProvider;
    public final Provider pinLoginUseCaseProvider;
    public final Provider getLoginPreferenceUseCaseProvider;

    public LoginViewModel_Factory(Provider userModelPrefsProvider, Provider getAccessTokenUseCaseProvider,
            Provider authUtilProvider, Provider sharedPrefsRepositoryProvider, Provider loggerManagerProvider,
            Provider processSuccessfulLoginUseCaseProvider, Provider authConfigVarsProvider,
            Provider getAuthorizationHeadersUseCaseProvider, Provider getAuthenticatedUserDataUseCaseProvider,
            Provider checkRegistrationCompleteUseCaseProvider, Provider authenticationConfigVarsProvider,
            Provider authenticationRumTrackerProvider, Provider loginTrackerProvider, Provider pinLoginUseCaseProvider,
            Provider getLoginPreferenceUseCaseProvider) {
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
        this.authUtilProvider = authUtilProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.processSuccessfulLoginUseCaseProvider = processSuccessfulLoginUseCaseProvider;
        this.authConfigVarsProvider = authConfigVarsProvider;
        this.getAuthorizationHeadersUseCaseProvider = getAuthorizationHeadersUseCaseProvider;
        this.getAuthenticatedUserDataUseCaseProvider = getAuthenticatedUserDataUseCaseProvider;
        this.checkRegistrationCompleteUseCaseProvider = checkRegistrationCompleteUseCaseProvider;
        this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
        this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
        this.loginTrackerProvider = loginTrackerProvider;
        this.pinLoginUseCaseProvider = pinLoginUseCaseProvider;
        this.getLoginPreferenceUseCaseProvider = getLoginPreferenceUseCaseProvider;
    }
}
