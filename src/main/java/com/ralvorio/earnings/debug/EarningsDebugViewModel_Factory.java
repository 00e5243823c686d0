/*
 * Holds one untyped dependency provider, kept for later use when the debug view model is built.
 */
package com.ralvorio.earnings.debug;

import dagger.internal.Provider;

public final class EarningsDebugViewModel_Factory {
  public final Provider repositoryProvider;

  public EarningsDebugViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
