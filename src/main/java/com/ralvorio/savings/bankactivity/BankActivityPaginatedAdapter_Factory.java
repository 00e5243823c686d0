/*
 * Holds the config-vars provider that BankActivityPaginatedAdapter_Factory_Impl reads when it
 * builds each adapter.
 */
package com.ralvorio.savings.bankactivity;

import dagger.internal.Provider;

public final class BankActivityPaginatedAdapter_Factory {
    public final Provider configVarsProvider;

    public BankActivityPaginatedAdapter_Factory(Provider provider) {
        this.configVarsProvider = provider;
    }
}
