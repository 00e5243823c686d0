/*
 * Implements the adapter's Factory interface. It combines a config-vars value, taken from the
 * delegate factory's provider, with a cancel-click callback from the caller to build a new
 * BankActivityPaginatedAdapter.
 */
package com.ralvorio.savings.bankactivity;

import com.ralvorio.configvars.savings.SavingsConfigVars;

import kotlin.jvm.functions.Function1;

public final class BankActivityPaginatedAdapter_Factory_Impl implements BankActivityPaginatedAdapter.Factory {
    public final BankActivityPaginatedAdapter_Factory delegateFactory;

    public BankActivityPaginatedAdapter_Factory_Impl(BankActivityPaginatedAdapter_Factory bankActivityPaginatedAdapter_Factory) {
        this.delegateFactory = bankActivityPaginatedAdapter_Factory;
    }

    @Override // com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter.Factory
    public final BankActivityPaginatedAdapter create(Function1 cancelClickListener) {
        // The provider is queried again on every create call, so each adapter gets whatever
        // instance the provider returns at that moment.
        SavingsConfigVars savingsConfigVars = (SavingsConfigVars) this.delegateFactory.configVarsProvider.get();
        return new BankActivityPaginatedAdapter(savingsConfigVars, cancelClickListener);
    }
}
