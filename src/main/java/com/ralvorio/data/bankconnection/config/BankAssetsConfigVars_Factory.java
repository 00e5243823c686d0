/*
 * Has no dependencies: each get() call returns a freshly constructed BankAssetsConfigVars, so no
 * instance is shared through it.
 */
package com.ralvorio.data.bankconnection.config;

import dagger.internal.Factory;

public final class BankAssetsConfigVars_Factory implements Factory {

    public static final class InstanceHolder {
        private static final BankAssetsConfigVars_Factory INSTANCE = new BankAssetsConfigVars_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new BankAssetsConfigVars();
    }
}
