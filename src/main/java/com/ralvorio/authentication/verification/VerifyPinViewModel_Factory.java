/*
 * Dagger factory for VerifyPinViewModel. It keeps providers for an authorization-headers use case,
 * a PIN login use case and AuthConfigVars. Each get call resolves all three again and hands them
 * to a new view model, and nothing is memoized, so every call produces a separate instance.
 */
package com.ralvorio.authentication.verification;

import com.ralvorio.authentication.util.configvars.AuthConfigVars;
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase;
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPinViewModel_Factory implements Factory {
    public final Provider getAuthorizationHeadersUseCaseProvider;
    public final Provider pinLoginUseCaseProvider;
    public final Provider authConfigVarsProvider;

    public VerifyPinViewModel_Factory(Provider getAuthorizationHeadersUseCaseProvider, Provider pinLoginUseCaseProvider, Provider authConfigVarsProvider) {
        this.getAuthorizationHeadersUseCaseProvider = getAuthorizationHeadersUseCaseProvider;
        this.pinLoginUseCaseProvider = pinLoginUseCaseProvider;
        this.authConfigVarsProvider = authConfigVarsProvider;
    }

    @Override
    public final Object get() {

        // The argument order must match the VerifyPinViewModel constructor: headers use case, PIN
        // login use case, then config vars.
        return new VerifyPinViewModel((GetAuthorizationHeadersUseCase)this.getAuthorizationHeadersUseCaseProvider.get(),
                (PinLoginUseCase)this.pinLoginUseCaseProvider.get(), (AuthConfigVars)this.authConfigVarsProvider.get());
    }


}
