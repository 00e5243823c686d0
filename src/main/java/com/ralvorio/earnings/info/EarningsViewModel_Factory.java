/*
 * Carries the untyped provider that EarningsViewModel_Factory_Impl reads for an EarningsUtils
 * whenever it creates a view model.
 */
package com.ralvorio.earnings.info;

import dagger.internal.Provider;

public final class EarningsViewModel_Factory {
    public final Provider provider;

    public EarningsViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
