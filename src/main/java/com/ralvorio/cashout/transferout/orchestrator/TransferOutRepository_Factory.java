/*
 * Dagger factory that builds a new TransferOutRepository on every get call, handing it the
 * CashoutApi from its provider.
 */
package com.ralvorio.cashout.transferout.orchestrator;

import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferOutRepository_Factory implements Factory {
    public final Provider cashoutApiProvider;

    public TransferOutRepository_Factory(Provider cashoutApiProvider2) {
        this.cashoutApiProvider = cashoutApiProvider2;
    }

    @Override
    public final Object get() {
        // The provider result is untyped, so a wrong binding surfaces as ClassCastException on
        // this cast.
        return new TransferOutRepository((CashoutApi) this.cashoutApiProvider.get());
    }
}
