/*
 * Dagger factory that builds a new FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl on each get
 * call from a bank info gateway.
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase.impl;

import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentBankInfoGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl_Factory implements Factory {
    public final Provider gatewayProvider;

    public FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl_Factory(Provider gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // The gateway provider is read on every call, so any caching depends on that provider, not
        // on this factory.
        return new FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl((AcpRepaymentBankInfoGateway)gatewayProvider.get());
    }
}
