/*
 * Builds an IsDebitCardVerifiedUseCaseImpl around a LightningSpeedRepository taken from the stored
 * provider.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable;

import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import dagger.internal.Provider;

public final class IsDebitCardVerifiedUseCaseImpl_Factory implements dagger.internal.Factory {
    public final Provider lightningSpeedRepositoryProvider;

    public IsDebitCardVerifiedUseCaseImpl_Factory(Provider lightningSpeedRepositoryProvider2) {
        this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider2;
    }

    @Override
    public final IsDebitCardVerifiedUseCaseImpl get() {
        // A new use-case object is made on every get(). Whether the repository instance is shared
        // depends only on its provider.
        return new IsDebitCardVerifiedUseCaseImpl((LightningSpeedRepository) this.lightningSpeedRepositoryProvider.get());
    }
}
