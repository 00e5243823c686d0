/*
 * Hands out a new SavingsV2ConfigVarsImpl on each get() from a factory with no dependencies, so
 * one shared factory serves every caller.
 */
package com.ralvorio.data.savingsv2.config;

import dagger.internal.Factory;

public final class SavingsV2ConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * The holder class delays creating this singleton until create() first touches it, and JVM
         * class initialisation runs that creation once.
         */
        public static final SavingsV2ConfigVarsImpl_Factory INSTANCE = new SavingsV2ConfigVarsImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static SavingsV2ConfigVarsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new SavingsV2ConfigVarsImpl();
    }
}
