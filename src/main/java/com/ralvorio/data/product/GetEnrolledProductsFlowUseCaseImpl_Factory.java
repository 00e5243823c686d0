/*
 * Dagger factory that creates GetEnrolledProductsFlowUseCaseImpl around a ProductRepository.
 */
package com.ralvorio.data.product;

import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEnrolledProductsFlowUseCaseImpl_Factory implements Factory<GetEnrolledProductsFlowUseCaseImpl> {
  public final Provider<ProductRepository> repositoryProvider;

  public GetEnrolledProductsFlowUseCaseImpl_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEnrolledProductsFlowUseCaseImpl get() {
    // Returns a new use case on each call. DaggerProductDataComponent does not go through this
    // factory; it constructs the implementation directly with its cached repository.
    return new GetEnrolledProductsFlowUseCaseImpl(repositoryProvider.get());
  }
}
