/*
 * Satisfies SyncNonGpsSignalWorker.Factory by combining the caller's WorkerParameters with a
 * Context and ClientSignalRepository resolved from the delegate's providers on each create call.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvorio.data.sensors.repo.ClientSignalRepository;

public final class SyncNonGpsSignalWorker_Factory_Impl implements SyncNonGpsSignalWorker.Factory {
  public final SyncNonGpsSignalWorker_Factory delegateFactory;

  public SyncNonGpsSignalWorker_Factory_Impl(
      SyncNonGpsSignalWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncNonGpsSignalWorker create(WorkerParameters workerParams) {
    Context context = delegateFactory.contextProvider.get();
    ClientSignalRepository clientSignalRepository = delegateFactory.clientSignalRepositoryProvider.get();
    // Argument order differs from the sibling workers: the repository comes before
    // WorkerParameters.
    return new SyncNonGpsSignalWorker(context, clientSignalRepository, workerParams);
  }
}
