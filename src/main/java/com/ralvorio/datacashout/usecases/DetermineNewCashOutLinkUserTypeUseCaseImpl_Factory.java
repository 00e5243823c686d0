/*
 * Dagger factory that builds a DetermineNewCashOutLinkUserTypeUseCaseImpl from the
 * ProductRepository its provider supplies. Each get call fetches the repository again and returns
 * a new use case.
 */
package com.ralvorio.datacashout.usecases;

import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetermineNewCashOutLinkUserTypeUseCaseImpl_Factory implements Factory<DetermineNewCashOutLinkUserTypeUseCaseImpl> {
  public final Provider<ProductRepository> repositoryProvider;

  public DetermineNewCashOutLinkUserTypeUseCaseImpl_Factory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetermineNewCashOutLinkUserTypeUseCaseImpl get() {
    return new DetermineNewCashOutLinkUserTypeUseCaseImpl(repositoryProvider.get());
  }
}
