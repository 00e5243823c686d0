/*
 * Supplies PayPeriodMaxExtraRowItemComparator objects through Dagger's Factory contract: create()
 * returns one shared factory, and each get() on it builds a new comparator with no dependencies.
 */
package com.ralvorio.payperiodmax.sorter;

import dagger.internal.Factory;

public final class PayPeriodMaxExtraRowItemComparator_Factory implements Factory {
    @Override
    public Object get() {
        return new PayPeriodMaxExtraRowItemComparator();
    }

    /**
     * The JVM initializes this holder on the first create() call, so INSTANCE is built once,
     * lazily and without explicit locking.
     */
    public static final class InstanceHolder {
        public static final PayPeriodMaxExtraRowItemComparator_Factory INSTANCE = new PayPeriodMaxExtraRowItemComparator_Factory();

        private InstanceHolder() {
        }
    }

    public static PayPeriodMaxExtraRowItemComparator_Factory create() {
        return InstanceHolder.INSTANCE;
    }
}
