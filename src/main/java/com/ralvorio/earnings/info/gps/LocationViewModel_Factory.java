/*
 * Carries the untyped provider that LocationViewModel_Factory_Impl reads for an EarningsUtils on
 * each create call.
 */
package com.ralvorio.earnings.info.gps;

import dagger.internal.Provider;

public final class LocationViewModel_Factory {
    public final Provider provider;

    public LocationViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
