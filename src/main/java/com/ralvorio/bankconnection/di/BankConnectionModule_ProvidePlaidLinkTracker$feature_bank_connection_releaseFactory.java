/*
 * Supplies a PlaidLinkTracker built from a tracking manager and a PlaidLinkDataModel. get resolves
 * both providers and calls the static provide method, which asks the BankConnectionModule
 * singleton for the tracker and rejects null. create only stores the providers, so nothing is
 * resolved until get runs.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionModule_ProvidePlaidLinkTracker$feature_bank_connection_releaseFactory implements Factory<PlaidLinkTracker> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<PlaidLinkDataModel> plaidLinkDataModelProvider;

  public BankConnectionModule_ProvidePlaidLinkTracker$feature_bank_connection_releaseFactory(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PlaidLinkDataModel> plaidLinkDataModelProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.plaidLinkDataModelProvider = plaidLinkDataModelProvider;
  }

  /**
   * Providers are queried on every call. Whether the tracker shares a data model with other
   * objects depends on how the data model provider is scoped.
   */
  @Override
  public PlaidLinkTracker get() {
    return providePlaidLinkTracker$feature_bank_connection_release(trackingManagerProvider.get(), plaidLinkDataModelProvider.get());
  }

  public static BankConnectionModule_ProvidePlaidLinkTracker$feature_bank_connection_releaseFactory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PlaidLinkDataModel> plaidLinkDataModelProvider) {
    return new BankConnectionModule_ProvidePlaidLinkTracker$feature_bank_connection_releaseFactory(trackingManagerProvider, plaidLinkDataModelProvider);
  }

  /**
   * Throws a NullPointerException if the module returned null. Otherwise it returns the module's
   * tracker directly.
   */
  public static PlaidLinkTracker providePlaidLinkTracker$feature_bank_connection_release(
      TrackingManager trackingManager, PlaidLinkDataModel plaidLinkDataModel) {
    PlaidLinkTracker tracker = BankConnectionModule.INSTANCE.providePlaidLinkTracker$feature_bank_connection_release(trackingManager, plaidLinkDataModel);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
