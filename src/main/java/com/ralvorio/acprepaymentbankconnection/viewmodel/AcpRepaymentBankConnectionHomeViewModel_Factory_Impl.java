/*
 * Adapts the delegate factory to the view model's Factory interface: create builds a new view
 * model on each call, using only the launch mode it is given.
 */
package com.ralvorio.acprepaymentbankconnection.viewmodel;

import com.ralvorio.routing.IntentKey;

public final class AcpRepaymentBankConnectionHomeViewModel_Factory_Impl implements AcpRepaymentBankConnectionHomeViewModel.Factory {

    public final AcpRepaymentBankConnectionHomeViewModel_Factory delegateFactory;

    public AcpRepaymentBankConnectionHomeViewModel_Factory_Impl(
            AcpRepaymentBankConnectionHomeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AcpRepaymentBankConnectionHomeViewModel create(
            IntentKey.AcpRepaymentBankConnection.LaunchMode mode) {
        AcpRepaymentBankConnectionHomeViewModel_Factory factory = this.delegateFactory;
        // Dereferences the delegate only so that a null delegate fails here with a
        // NullPointerException; nothing else from the delegate is used.
        factory.getClass();
        return new AcpRepaymentBankConnectionHomeViewModel(mode);
    }
}
