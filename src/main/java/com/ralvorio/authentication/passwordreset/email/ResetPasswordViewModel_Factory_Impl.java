/*
 * Implements ResetPasswordViewModel.Factory by combining the three providers held in a
 * ResetPasswordViewModel_Factory with a SavedStateHandle passed to create. Each create call
 * queries every provider once and builds a new ResetPasswordViewModel, with the handle as the last
 * constructor argument.
 */
package com.ralvorio.authentication.passwordreset.email;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase;
import com.ralvorio.authentication.util.LoginValidationConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

public final class ResetPasswordViewModel_Factory_Impl implements ResetPasswordViewModel.Factory {
    public final ResetPasswordViewModel_Factory delegateFactory;

    public ResetPasswordViewModel_Factory_Impl(ResetPasswordViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel.Factory
    public final ResetPasswordViewModel create(SavedStateHandle creationExtras) {
        ResetPasswordViewModel_Factory factory = delegateFactory;
        // A provider returning the wrong type throws ClassCastException here, before the view
        // model is constructed.
        RequestPasswordResetOTPUseCase requestPasswordResetOTPUseCase = (RequestPasswordResetOTPUseCase) factory.requestPasswordResetOTPUseCaseProvider.get();
        LoginValidationConfigVars loginValidationConfigVars = (LoginValidationConfigVars) factory.loginValidationConfigVarsProvider.get();
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        return new ResetPasswordViewModel(requestPasswordResetOTPUseCase, loginValidationConfigVars, userModelPrefs, creationExtras);
    }
}
