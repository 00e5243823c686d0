/*
 * Creates a new ProgressAnimationViewModel on every get() call, resolving the
 * CashOutLinkConfigVars dependency from the stored provider only at that point.
 */
package com.ralvorio.onboarding.progress;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressAnimationViewModel_Factory implements Factory {
  public final Provider<CashOutLinkConfigVars> provider;

  public ProgressAnimationViewModel_Factory(Provider<CashOutLinkConfigVars> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ProgressAnimationViewModel(provider.get());
  }
}
