/*
 * Creates LegacyCallbacks from an Android Context through OnboardingModule; get() reads the
 * Context provider, passes it to the module singleton and throws NullPointerException if nothing
 * comes back.
 */
package com.ralvorio.onboarding.di;

import android.content.Context;

import com.ralvorio.core.utils.legacy.LegacyCallbacks;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideLegacyCallbacksFactory implements Factory<LegacyCallbacks> {
  /**
   * Which Context this is gets decided by the binding graph, not here, and the provider is read
   * again on every get().
   */
  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideLegacyCallbacksFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyCallbacks get() {
    return provideLegacyCallbacks((Context) contextProvider.get());
  }

  public static OnboardingModule_ProvideLegacyCallbacksFactory create(Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideLegacyCallbacksFactory(contextProvider);
  }

  public static LegacyCallbacks provideLegacyCallbacks(Context context) {
    LegacyCallbacks instance = OnboardingModule.INSTANCE.provideLegacyCallbacks(context);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
