/*
 * Dagger factory that constructs a new LoginDeepLinkViewModel on each get call. It injects
 * whatever DeepLinkRepository the provider returns and consults that provider again every time.
 */
package com.ralvorio.authentication.util.deeplink;

import com.ralvorio.deeplink.DeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginDeepLinkViewModel_Factory implements Factory {
    public final Provider deepLinkRepositoryProvider;

    public LoginDeepLinkViewModel_Factory(Provider deepLinkRepositoryProvider) {
        this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    }

    @Override
    public final Object get() {

        return new LoginDeepLinkViewModel((DeepLinkRepository)this.deepLinkRepositoryProvider.get());
    }


}
