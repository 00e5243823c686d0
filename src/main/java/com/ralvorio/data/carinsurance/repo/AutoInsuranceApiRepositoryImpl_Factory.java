/*
 * Dagger factory that builds a new AutoInsuranceApiRepositoryImpl on every get() call, wrapping
 * the MarketplaceExternalApi fetched from its single provider.
 */
package com.ralvorio.data.carinsurance.repo;

import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoInsuranceApiRepositoryImpl_Factory implements Factory {
  public final Provider marketplaceExternalApiProvider;

  public AutoInsuranceApiRepositoryImpl_Factory(
      Provider marketplaceExternalApiProvider) {
    this.marketplaceExternalApiProvider = marketplaceExternalApiProvider;
  }

  @Override
  public Object get() {
    // The provider is asked again on each call, so whether instances share one API object depends
    // on that provider.
    return new AutoInsuranceApiRepositoryImpl((MarketplaceExternalApi) marketplaceExternalApiProvider.get());
  }
}
