/*
 * Dagger factory that returns a new TransactionStatusUseCaseImpl, with no dependencies, on each
 * get call; the holder class builds one factory when it is initialized.
 */
package com.ralvorio.savingsv2.activitydetail.usecases;

import dagger.internal.Factory;

public final class TransactionStatusUseCaseImpl_Factory implements Factory {

    @Override
    public final Object get() {
        return new TransactionStatusUseCaseImpl();
    }

    public static final class InstanceHolder {
        static {
            new TransactionStatusUseCaseImpl_Factory();
        }

        private InstanceHolder() {}
    }
}
