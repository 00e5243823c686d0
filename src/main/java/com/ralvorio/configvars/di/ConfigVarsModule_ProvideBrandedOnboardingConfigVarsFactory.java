/*
 * Adapts ConfigVarsModule's BrandedOnboardingConfigVars binding to the Factory interface. No
 * fields are kept, so create() returns one shared instance, while every get() calls the module
 * anew through the static provide method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideBrandedOnboardingConfigVarsFactory implements Factory<BrandedOnboardingConfigVars> {

    public static final class InstanceHolder {
        /**
         * The holder class delays building this instance until create() first touches it.
         */
        static final ConfigVarsModule_ProvideBrandedOnboardingConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideBrandedOnboardingConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public BrandedOnboardingConfigVars get() {
        return provideBrandedOnboardingConfigVars();
    }

    public static ConfigVarsModule_ProvideBrandedOnboardingConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BrandedOnboardingConfigVars provideBrandedOnboardingConfigVars() {
        BrandedOnboardingConfigVars provideBrandedOnboardingConfigVars = ConfigVarsModule.INSTANCE.provideBrandedOnboardingConfigVars();
        // Dagger's check throws NullPointerException on a null module result.
        Preconditions.checkNotNullFromProvides(provideBrandedOnboardingConfigVars);
        return provideBrandedOnboardingConfigVars;
    }
}
