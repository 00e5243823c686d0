/*
 * Builds a new GetDomicileBlockedModalUseCaseImpl on every get() call. It resolves a
 * CashOutLinkConfigVars from the stored provider at that moment and hands it to the constructor;
 * this factory keeps no instance between calls.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDomicileBlockedModalUseCaseImpl_Factory implements Factory {
  public final Provider<CashOutLinkConfigVars> provider;

  public GetDomicileBlockedModalUseCaseImpl_Factory(Provider<CashOutLinkConfigVars> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new GetDomicileBlockedModalUseCaseImpl(provider.get());
  }
}
