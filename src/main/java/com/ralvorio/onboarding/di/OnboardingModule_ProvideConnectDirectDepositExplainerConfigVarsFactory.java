/*
 * Supplies the direct-deposit explainer config vars object from OnboardingModule with no inputs.
 * Because the factory holds no state, create() hands back one shared instance kept in
 * InstanceHolder. get() still calls the module each time and null-checks the result.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.card.dd.config.RalvoRioCardDirectDepositExplainerConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingModule_ProvideConnectDirectDepositExplainerConfigVarsFactory implements Factory<RalvoRioCardDirectDepositExplainerConfigVars> {
  @Override
  public RalvoRioCardDirectDepositExplainerConfigVars get() {
    return provideConnectDirectDepositExplainerConfigVars();
  }

  public static OnboardingModule_ProvideConnectDirectDepositExplainerConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalvoRioCardDirectDepositExplainerConfigVars provideConnectDirectDepositExplainerConfigVars() {
    RalvoRioCardDirectDepositExplainerConfigVars instance = OnboardingModule.INSTANCE.provideConnectDirectDepositExplainerConfigVars();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to this class, which makes the lazy
   * creation thread-safe without locking.
   */
  public static final class InstanceHolder {
    static final OnboardingModule_ProvideConnectDirectDepositExplainerConfigVarsFactory INSTANCE = new OnboardingModule_ProvideConnectDirectDepositExplainerConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
