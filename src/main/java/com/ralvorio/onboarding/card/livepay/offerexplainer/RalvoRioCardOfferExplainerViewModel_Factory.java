package com.ralvorio.onboarding.card.livepay.offerexplainer;

import dagger.internal.Factory;

public final class RalvoRioCardOfferExplainerViewModel_Factory implements Factory {
  /**
   * Takes no dependencies, so each get returns a new RalvoRioCardOfferExplainerViewModel rather than
   * a shared one.
   */
  @Override
  public final Object get() {
    return new RalvoRioCardOfferExplainerViewModel();
  }

  public static final class InstanceHolder {
    static {
      new RalvoRioCardOfferExplainerViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
