/*
 * Carries the untyped provider that LocationComposeViewModel_Factory_Impl reads for an
 * EarningsUtils on every create call.
 */
package com.ralvorio.earnings.info.gps;

import dagger.internal.Provider;

public final class LocationComposeViewModel_Factory {
    public final Provider provider;

    public LocationComposeViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
