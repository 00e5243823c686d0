/*
 * Holds the five providers the manage-security view model needs but builds nothing itself.
 * ManageSecurityViewModel_Factory_Impl reads these fields directly when it creates a view model
 * together with a SavedStateHandle. The class does not implement Factory and has no get method, so
 * each value is fetched from its provider only at creation time.
 */
package com.ralvorio.settings.managesecurity;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.ui.usecase.PasswordValidatorUseCase;

import dagger.internal.Provider;

public final class ManageSecurityViewModel_Factory {
    public final Provider<PasswordValidatorUseCase> passwordValidatorUseCaseProvider;
    public final Provider<UserModelPrefs> userModelPrefsProvider;
    public final Provider<IsBiometricAvailableUseCase> isBiometricAvailableUseCaseProvider;
    public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;
    public final Provider<GetLoginPreferenceUseCase> getLoginPreferenceUseCaseProvider;

    /**
     * The providers are stored unchanged and none is called here, so no dependency is obtained
     * until a view model is created.
     */
    public ManageSecurityViewModel_Factory(Provider<PasswordValidatorUseCase> passwordValidatorUseCaseProvider, Provider<UserModelPrefs> userModelPrefsProvider, Provider<IsBiometricAvailableUseCase> isBiometricAvailableUseCaseProvider, Provider<AuthenticationConfigVars> authenticationConfigVarsProvider, Provider<GetLoginPreferenceUseCase> getLoginPreferenceUseCaseProvider) {
        this.passwordValidatorUseCaseProvider = passwordValidatorUseCaseProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.isBiometricAvailableUseCaseProvider = isBiometricAvailableUseCaseProvider;
        this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
        this.getLoginPreferenceUseCaseProvider = getLoginPreferenceUseCaseProvider;
    }
}
