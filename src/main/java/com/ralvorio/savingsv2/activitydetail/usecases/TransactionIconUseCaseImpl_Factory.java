/*
 * Dagger factory that returns a new TransactionIconUseCaseImpl, with no dependencies, on each get
 * call; the holder class builds one factory when it is initialized.
 */
package com.ralvorio.savingsv2.activitydetail.usecases;

import dagger.internal.Factory;

public final class TransactionIconUseCaseImpl_Factory implements Factory {

    @Override
    public final Object get() {
        return new TransactionIconUseCaseImpl();
    }

    public static final class InstanceHolder {
        static {
            new TransactionIconUseCaseImpl_Factory();
        }

        private InstanceHolder() {}
    }
}
