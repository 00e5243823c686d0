/*
 * Returns a new tip increments use case on each get call. The single factory instance comes from a
 * holder class that is initialized when getInstance is first used.
 */
package com.ralvorio.cashout.tip.usecase;

import dagger.internal.Factory;

public final class CalculateTipIncrementsUseCase_Factory implements Factory {

    public static final class InstanceHolder {
        public static final CalculateTipIncrementsUseCase_Factory INSTANCE = new CalculateTipIncrementsUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static CalculateTipIncrementsUseCase_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new CalculateTipIncrementsUseCase();
    }
}
