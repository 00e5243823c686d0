/*
 * Holds the Context and ClientSignalRepository providers that SyncNonGpsSignalWorker_Factory_Impl
 * reads when it builds a worker; this class creates nothing itself.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import com.ralvorio.data.sensors.repo.ClientSignalRepository;

import dagger.internal.Provider;

public final class SyncNonGpsSignalWorker_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<ClientSignalRepository> clientSignalRepositoryProvider;

  /**
   * Providers are only stored; none is resolved here.
   */
  public SyncNonGpsSignalWorker_Factory(Provider<Context> contextProvider,
      Provider<ClientSignalRepository> clientSignalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientSignalRepositoryProvider = clientSignalRepositoryProvider;
  }
}
