package com.ralvorio.authentication.passwordreset.email;

import dagger.internal.d;

/**
 * Only holds three providers and has no get(); ResetPasswordViewModel_Factory_Impl reads the
 * fields directly.
 */
public final class ResetPasswordViewModel_Factory {
    public final d loginValidationConfigVarsProvider;
    public final d requestPasswordResetOTPUseCaseProvider;
    public final d userModelPrefsProvider;

    public ResetPasswordViewModel_Factory(d requestPasswordResetOTPUseCaseProvider, d loginValidationConfigVarsProvider, d userModelPrefsProvider) {
        this.requestPasswordResetOTPUseCaseProvider = requestPasswordResetOTPUseCaseProvider;
        this.loginValidationConfigVarsProvider = loginValidationConfigVarsProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
    }
}
