/*
 * Supplies FinancialCalculatorsConfigVarsImpl objects to Dagger through one shared factory
 * returned by create(), while each get() call builds a new instance that needs no dependencies.
 */
package com.ralvorio.configvars.financialcalculators;

import dagger.internal.Factory;

public final class FinancialCalculatorsConfigVarsImpl_Factory implements Factory<FinancialCalculatorsConfigVarsImpl> {

    /**
     * The JVM initializes this nested class only on first use, so the shared factory is created
     * when create() first runs.
     */
    public static final class InstanceHolder {
        public static final FinancialCalculatorsConfigVarsImpl_Factory INSTANCE = new FinancialCalculatorsConfigVarsImpl_Factory();

        private InstanceHolder() {}
    }

    public static FinancialCalculatorsConfigVarsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public FinancialCalculatorsConfigVarsImpl get() {
        return new FinancialCalculatorsConfigVarsImpl();
    }
}
