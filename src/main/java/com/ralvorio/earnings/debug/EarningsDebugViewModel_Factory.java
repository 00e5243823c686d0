package com.ralvorio.earnings.debug;

import dagger.internal.d;

/**
 * Holds the repository provider; nothing reads it here, only
 * EarningsDebugViewModel_Factory_Impl.create does.
 */
public final class EarningsDebugViewModel_Factory {
  public final d repositoryProvider;

  public EarningsDebugViewModel_Factory(d repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
