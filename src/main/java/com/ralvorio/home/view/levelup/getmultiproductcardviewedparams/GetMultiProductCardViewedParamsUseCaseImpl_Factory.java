/*
 * Supplies Dagger with a GetMultiProductCardViewedParamsUseCaseImpl built from the home
 * repository, the product repository and a JSON serializer. The three providers are stored at
 * construction and only read in get, so nothing is resolved until an instance is requested.
 */
package com.ralvorio.home.view.levelup.getmultiproductcardviewedparams;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMultiProductCardViewedParamsUseCaseImpl_Factory implements Factory {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public GetMultiProductCardViewedParamsUseCaseImpl_Factory(
      Provider<HomeRepository> homeRepositoryProvider, Provider<ProductRepository> productRepositoryProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in the use case's constructor order, and that order must stay aligned
    // with its parameter list; a new use case is returned on every call.
    return new GetMultiProductCardViewedParamsUseCaseImpl(homeRepositoryProvider.get(), productRepositoryProvider.get(), serializerProvider.get());
  }
}
