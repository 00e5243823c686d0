/*
 * Holds the three providers that ResetPasswordViewModel_Factory_Impl reads when it builds a
 * ResetPasswordViewModel. It exposes them as public final fields and has no methods.
 */
package com.ralvorio.authentication.passwordreset.email;

import dagger.internal.Provider;

public final class ResetPasswordViewModel_Factory {
    public final Provider loginValidationConfigVarsProvider;
    public final Provider requestPasswordResetOTPUseCaseProvider;
    public final Provider userModelPrefsProvider;

    /**
     * The arguments come in OTP use case, validation config, user prefs order, which differs from
     * the field declaration order.
     */
    public ResetPasswordViewModel_Factory(Provider requestPasswordResetOTPUseCaseProvider, Provider loginValidationConfigVarsProvider, Provider userModelPrefsProvider) {
        this.requestPasswordResetOTPUseCaseProvider = requestPasswordResetOTPUseCaseProvider;
        this.loginValidationConfigVarsProvider = loginValidationConfigVarsProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
    }
}
