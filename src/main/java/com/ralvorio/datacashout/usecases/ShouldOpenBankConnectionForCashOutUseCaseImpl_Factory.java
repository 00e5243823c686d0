/*
 * Dagger factory that builds a ShouldOpenBankConnectionForCashOutUseCaseImpl from a
 * ProductRepository and a HomeRepository. Each get call fetches both repositories from their
 * providers again and returns a new use case.
 */
package com.ralvorio.datacashout.usecases;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldOpenBankConnectionForCashOutUseCaseImpl_Factory implements Factory<ShouldOpenBankConnectionForCashOutUseCaseImpl> {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public ShouldOpenBankConnectionForCashOutUseCaseImpl_Factory(
      Provider<ProductRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ShouldOpenBankConnectionForCashOutUseCaseImpl get() {
    // The arguments keep constructor order: the product repository first, then the home
    // repository.
    return new ShouldOpenBankConnectionForCashOutUseCaseImpl(repositoryProvider.get(), homeRepositoryProvider.get());
  }
}
