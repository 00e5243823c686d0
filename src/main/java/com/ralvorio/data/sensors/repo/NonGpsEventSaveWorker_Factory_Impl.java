/*
 * Builds NonGpsEventSaveWorker instances on demand by combining caller-supplied WorkerParameters
 * with a context, JSON serializer and client signal repository taken from the delegate factory's
 * providers.
 */
package com.ralvorio.data.sensors.repo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvorio.core.utils.JsonSerializer;

public final class NonGpsEventSaveWorker_Factory_Impl implements NonGpsEventSaveWorker.Factory {
  public final NonGpsEventSaveWorker_Factory delegateFactory;

  public NonGpsEventSaveWorker_Factory_Impl(NonGpsEventSaveWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final NonGpsEventSaveWorker create(WorkerParameters workerParameters) {
    NonGpsEventSaveWorker_Factory factory = delegateFactory;
    // Every create call resolves all three providers again, so the worker gets whatever instance
    // each provider hands out at that moment.
    Context context = (Context) factory.contextProvider.get();
    JsonSerializer serializer = (JsonSerializer) factory.jsonSerializerProvider.get();
    ClientSignalRepository repository = (ClientSignalRepository) factory.clientSignalRepositoryProvider.get();
    return new NonGpsEventSaveWorker(context, serializer, repository, workerParameters);
  }
}
