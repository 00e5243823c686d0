/*
 * Dagger factory for ManageCategoryViewModel that wires in a ProductRepository, a CoroutineScope
 * and a HomeCardViewModelResolver, each pulled from its own provider.
 */
package com.ralvorio.home.categorized.domain.viewmodel;

import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ManageCategoryViewModel_Factory implements Factory {
  public final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Supplies the CoroutineScope that the view model receives as its second constructor argument.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  public final Provider<HomeCardViewModelResolver> resolverProvider;

  public ManageCategoryViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<HomeCardViewModelResolver> resolverProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in constructor-argument order on every call, so each get() returns a
    // new view model.
    return new ManageCategoryViewModel(productRepositoryProvider.get(), dispatcherProvider.get(), resolverProvider.get());
  }
}
