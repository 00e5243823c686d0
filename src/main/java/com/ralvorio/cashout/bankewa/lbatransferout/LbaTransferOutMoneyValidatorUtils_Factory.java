/*
 * Dagger factory for LbaTransferOutMoneyValidatorUtils. The factory itself is a single shared
 * instance returned by create, and each get returns a new utils object.
 */
package com.ralvorio.cashout.bankewa.lbatransferout;

import dagger.internal.Factory;

public final class LbaTransferOutMoneyValidatorUtils_Factory implements Factory {

    public static final class InstanceHolder {
        public static final LbaTransferOutMoneyValidatorUtils_Factory INSTANCE = new LbaTransferOutMoneyValidatorUtils_Factory();

        private InstanceHolder() {
        }
    }

    /**
     * The holder class is initialized on the first call, which yields one factory per class loader
     * without explicit locking.
     */
    public static LbaTransferOutMoneyValidatorUtils_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new LbaTransferOutMoneyValidatorUtils();
    }
}
