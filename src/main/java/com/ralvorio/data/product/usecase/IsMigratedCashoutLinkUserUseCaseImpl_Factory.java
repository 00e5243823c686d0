/*
 * Creates a new IsMigratedCashoutLinkUserUseCaseImpl on every get() call, with no dependencies to
 * supply.
 */
package com.ralvorio.data.product.usecase;

import dagger.internal.Factory;

public final class IsMigratedCashoutLinkUserUseCaseImpl_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new IsMigratedCashoutLinkUserUseCaseImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new IsMigratedCashoutLinkUserUseCaseImpl();
    }
}
