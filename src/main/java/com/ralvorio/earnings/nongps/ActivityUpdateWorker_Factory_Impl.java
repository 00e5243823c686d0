/*
 * Satisfies ActivityUpdateWorker.Factory by pairing the caller's WorkerParameters with a Context
 * read from the delegate's provider.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ActivityUpdateWorker_Factory_Impl implements ActivityUpdateWorker.Factory {
  public final ActivityUpdateWorker_Factory delegateFactory;

  public ActivityUpdateWorker_Factory_Impl(
      ActivityUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivityUpdateWorker create(WorkerParameters workerParams) {
    // The context is fetched on every create call rather than once in the constructor.
    Context context = delegateFactory.contextProvider.get();
    return new ActivityUpdateWorker(context, workerParams);
  }
}
