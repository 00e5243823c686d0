/*
 * Dagger factory that builds a new LivePayExplainerConfigVarsImpl on each get call; the
 * implementation needs no dependencies.
 */
package com.ralvorio.onboarding.card.livepay.config;

import dagger.internal.Factory;

public final class LivePayExplainerConfigVarsImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new LivePayExplainerConfigVarsImpl();
  }

  public static final class InstanceHolder {
    static {
      new LivePayExplainerConfigVarsImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
