/*
 * Supplies a PlaidKycRepository built around a UserExternalApi taken from the injected provider.
 * Both get and dispatch pass through route, where the key's remainder, computed against a divisor
 * from DispatchKeys.mask(), decides between constructing and returning null.
 */
package com.ralvorio.cashout.experiment17.repository;

import com.ralvorio.network.userexternal.api.UserExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class PlaidKycRepository_Factory implements Factory {
    /**
     * Only read inside route, so the API instance is requested lazily, at the moment a repository
     * is built.
     */
    public final Provider<UserExternalApi> userExternalApiProvider;

    public PlaidKycRepository_Factory(Provider<UserExternalApi> userExternalApiProvider) {
        this.userExternalApiProvider = userExternalApiProvider;
    }

    private Object route(int key, Object... args) {
        // The action is picked by the key modulo a divisor derived at runtime.
        switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
            case 2372: {
                // Each repository gets whatever this provider returns on that call, and nothing is
                // cached in this factory.
                UserExternalApi api = userExternalApiProvider.get();
                return new PlaidKycRepository(api);
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // Returns null, not a repository, when this key's remainder misses the constructing case.
        return route(720037);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
