/*
 * Holds only a Context provider, the single injected dependency ActivityUpdateWorker_Factory_Impl
 * needs besides WorkerParameters.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import dagger.internal.Provider;

public final class ActivityUpdateWorker_Factory {
  public final Provider<Context> contextProvider;

  public ActivityUpdateWorker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
