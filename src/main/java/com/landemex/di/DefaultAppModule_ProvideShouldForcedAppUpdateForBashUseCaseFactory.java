package com.landemex.di;

import com.landemex.models.viewmodel.ShouldShowForcedAppUpdateForBashUseCase;
import com.ralvorio.accountactivity.states.PayCycleInfo;
import com.ralvorio.configvars.bash.BashConfigVars;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

/**
 * Factory that builds the use case from config vars obtained from the provider.
 */
public final class DefaultAppModule_ProvideShouldForcedAppUpdateForBashUseCaseFactory implements Factory {
    public final Provider<BashConfigVars> configVarsProvider;

    public DefaultAppModule_ProvideShouldForcedAppUpdateForBashUseCaseFactory(
            Provider<BashConfigVars> configVarsProvider) {
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public Object get() {
        // get and provideUseCase both route through dispatch. Case 1857 calls provideUseCase,
        // which enters dispatch again with its own key.
        return dispatch(380653);
    }

    public ShouldShowForcedAppUpdateForBashUseCase provideUseCase() {
        return (ShouldShowForcedAppUpdateForBashUseCase) dispatch(473496);
    }

    // Routes a call by its key; the modulus is computed at runtime.
    private Object dispatch(int dispatchKey, Object...arguments) {
        // If the divisor is zero, this throws ArithmeticException. Unmatched remainders return
        // null. Case 1 asks the provider for config vars every time it runs.
        switch (dispatchKey % (0x4fac69dd ^ DispatchKeys.key())) {
            case 1:
                return PayCycleInfo.provideShouldForcedAppUpdateForBashUseCase(configVarsProvider.get());
            case 1857:
                return provideUseCase();
            default:
                return null;
        }
    }

    public Object invoke(int dispatchKey, Object...arguments) {
        return dispatch(dispatchKey, arguments);
    }
}
