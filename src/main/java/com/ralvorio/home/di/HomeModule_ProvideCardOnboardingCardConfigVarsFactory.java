/*
 * Supplies RalvoRioCardConfigVars from HomeModule.INSTANCE, which needs no dependencies. create
 * therefore hands out one shared factory from a holder class instead of allocating a new one each
 * time. Each get() still asks the module for the configuration and refuses a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars.RalvoRioCardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideCardOnboardingCardConfigVarsFactory implements Factory<RalvoRioCardConfigVars> {
  @Override
  public RalvoRioCardConfigVars get() {
    return provideCardOnboardingCardConfigVars();
  }

  public static HomeModule_ProvideCardOnboardingCardConfigVarsFactory create() {
    // Returns the holder's single instance. Sharing it is possible because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static RalvoRioCardConfigVars provideCardOnboardingCardConfigVars() {
    RalvoRioCardConfigVars configVars = HomeModule.INSTANCE.provideCardOnboardingCardConfigVars();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(configVars);
    return configVars;
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens on
   * the first call to create. JVM class initialization runs once per class, so concurrent first
   * calls still see a single factory.
   */
  public static final class InstanceHolder {
    static final HomeModule_ProvideCardOnboardingCardConfigVarsFactory INSTANCE = new HomeModule_ProvideCardOnboardingCardConfigVarsFactory();

    /**
     * Private so the holder itself is never instantiated; it exists only to carry INSTANCE.
     */
    private InstanceHolder() {}
  }
}
