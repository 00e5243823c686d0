/*
 * Supplies OnboardingNotificationOptinConfigVars with no dependencies. get() forwards to the
 * static provideOnboardingNotificationOptinConfigVars, which obtains the value from
 * ConfigVarsModule.INSTANCE and checks it is not null. create() returns a single shared factory
 * held in InstanceHolder.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideOnboardingNotificationOptinConfigVarsFactory implements Factory<OnboardingNotificationOptinConfigVars> {
  @Override
  public OnboardingNotificationOptinConfigVars get() {
    return provideOnboardingNotificationOptinConfigVars();
  }

  public static ConfigVarsModule_ProvideOnboardingNotificationOptinConfigVarsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingNotificationOptinConfigVars provideOnboardingNotificationOptinConfigVars(
      ) {
    OnboardingNotificationOptinConfigVars vars = ConfigVarsModule.INSTANCE.provideOnboardingNotificationOptinConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, which the JVM does once and thread-safely,
     * so concurrent create() calls see the same factory.
     */
    static final ConfigVarsModule_ProvideOnboardingNotificationOptinConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideOnboardingNotificationOptinConfigVarsFactory();

    private InstanceHolder() {}
  }
}
