/*
 * Exposes ConfigVarsModule's CreditMonitoringPromoCardConfigVars binding through the Factory
 * interface. The factory has no fields, so create() always returns the single holder instance, and
 * get() forwards to the static provide method, which makes the module call and the null check.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideCreditMonitoringPromoCardConfigVarsFactory implements Factory<CreditMonitoringPromoCardConfigVars> {

    public static final class InstanceHolder {
        /**
         * Initialized by the JVM once, on the first access to InstanceHolder through create().
         */
        static final ConfigVarsModule_ProvideCreditMonitoringPromoCardConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideCreditMonitoringPromoCardConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CreditMonitoringPromoCardConfigVars get() {
        return provideCreditMonitoringPromoCardConfigVars();
    }

    public static ConfigVarsModule_ProvideCreditMonitoringPromoCardConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CreditMonitoringPromoCardConfigVars provideCreditMonitoringPromoCardConfigVars() {
        CreditMonitoringPromoCardConfigVars provideCreditMonitoringPromoCardConfigVars = ConfigVarsModule.INSTANCE.provideCreditMonitoringPromoCardConfigVars();
        // Throws NullPointerException on a null module result.
        Preconditions.checkNotNullFromProvides(provideCreditMonitoringPromoCardConfigVars);
        return provideCreditMonitoringPromoCardConfigVars;
    }
}
