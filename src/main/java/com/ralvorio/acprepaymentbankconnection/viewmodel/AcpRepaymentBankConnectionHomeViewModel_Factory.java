/*
 * Keeps one shared, stateless factory, created on first access through the nested holder class and
 * returned by getInstance on every call.
 */
package com.ralvorio.acprepaymentbankconnection.viewmodel;

public final class AcpRepaymentBankConnectionHomeViewModel_Factory {

    public static AcpRepaymentBankConnectionHomeViewModel_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {

        public static final AcpRepaymentBankConnectionHomeViewModel_Factory instance =
                new AcpRepaymentBankConnectionHomeViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
