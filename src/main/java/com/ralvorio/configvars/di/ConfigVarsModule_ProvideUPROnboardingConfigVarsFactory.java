/*
 * Supplies UPROnboardingConfigVars with no dependencies. get() and the static
 * provideUPROnboardingConfigVars share one path through ConfigVarsModule.INSTANCE and its null
 * check.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideUPROnboardingConfigVarsFactory implements Factory<UPROnboardingConfigVars> {
  @Override
  public UPROnboardingConfigVars get() {
    return provideUPROnboardingConfigVars();
  }

  public static ConfigVarsModule_ProvideUPROnboardingConfigVarsFactory create() {
    // Reuses the factory held in InstanceHolder instead of allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static UPROnboardingConfigVars provideUPROnboardingConfigVars() {
    UPROnboardingConfigVars vars = ConfigVarsModule.INSTANCE.provideUPROnboardingConfigVars();
    // Fails with NullPointerException if the module returns null, so the error points at this
    // binding.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideUPROnboardingConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideUPROnboardingConfigVarsFactory();

    private InstanceHolder() {}
  }
}
