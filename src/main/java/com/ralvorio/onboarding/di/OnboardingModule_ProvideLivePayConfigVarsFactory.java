/*
 * Hands out LivePayExplainerConfigVars from OnboardingModule with no dependencies; create()
 * returns one shared factory from InstanceHolder, and each get() calls the module again and
 * rejects null.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingModule_ProvideLivePayConfigVarsFactory implements Factory<LivePayExplainerConfigVars> {
  @Override
  public LivePayExplainerConfigVars get() {
    return provideLivePayConfigVars();
  }

  public static OnboardingModule_ProvideLivePayConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry that lets callers skip the factory; a null from the module surfaces as
   * NullPointerException here.
   */
  public static LivePayExplainerConfigVars provideLivePayConfigVars() {
    LivePayExplainerConfigVars instance = OnboardingModule.INSTANCE.provideLivePayConfigVars();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {
    static final OnboardingModule_ProvideLivePayConfigVarsFactory INSTANCE = new OnboardingModule_ProvideLivePayConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
