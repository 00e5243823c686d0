/*
 * Builds a DPoPProofGeneratorImpl on each get() call with whatever DPoPKeyManager the stored
 * provider returns at that moment. The factory itself keeps no generator between calls.
 */
package com.ralvorio.data.authentication.dpop;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DPoPProofGeneratorImpl_Factory implements Factory<DPoPProofGeneratorImpl> {
  public final Provider<DPoPKeyManager> keyManagerProvider;

  public DPoPProofGeneratorImpl_Factory(Provider<DPoPKeyManager> keyManagerProvider) {
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public DPoPProofGeneratorImpl get() {
    return new DPoPProofGeneratorImpl(keyManagerProvider.get());
  }
}
