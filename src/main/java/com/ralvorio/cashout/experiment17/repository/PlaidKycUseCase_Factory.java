/*
 * Assembles a PlaidKycUseCase from a PlaidKycConfigVars and a PlaidKycRepository taken from two
 * injected providers. Calls to get and dispatch both go through route. There, the key modulo a
 * runtime divisor either builds the use case or yields null. The factory stores no state beyond
 * the two providers.
 */
package com.ralvorio.cashout.experiment17.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class PlaidKycUseCase_Factory implements Factory {
    public final Provider<PlaidKycConfigVars> plaidKycConfigVarsProvider;

    public final Provider<PlaidKycRepository> plaidKycRepositoryProvider;

    public PlaidKycUseCase_Factory(Provider<PlaidKycConfigVars> plaidKycConfigVarsProvider,
            Provider<PlaidKycRepository> plaidKycRepositoryProvider) {
        this.plaidKycConfigVarsProvider = plaidKycConfigVarsProvider;
        this.plaidKycRepositoryProvider = plaidKycRepositoryProvider;
    }

    private Object route(int key, Object... args) {
        // The action is picked by the key modulo a divisor derived at runtime.
        switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
            case 2372: {
                // The config provider is called before the repository provider, so if both fail,
                // the config provider's exception is the one seen.
                PlaidKycConfigVars vars = plaidKycConfigVarsProvider.get();
                PlaidKycRepository repository = plaidKycRepositoryProvider.get();
                // The argument order matches the constructor: config vars first, then the
                // repository.
                return new PlaidKycUseCase(vars, repository);
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // A key whose remainder matches no case makes get return null without touching either
        // provider.
        return route(155317);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
