/*
 * Builds an ObserveRalvoRioCardEligibilityUseCaseImpl from three injected providers. The factory
 * keeps no instance of its own, so whether the result shares anything between calls depends only
 * on what those providers return.
 */
package com.ralvorio.product.usecase;

import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveRalvoRioCardEligibilityUseCaseImpl_Factory implements Factory {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<CardCardDataSource> cardDataSourceProvider;

  public final Provider<GetRalvoRioCardEligibilityUseCase> useCaseProvider;

  public ObserveRalvoRioCardEligibilityUseCaseImpl_Factory(
      Provider<ProductRepository> repositoryProvider,
      Provider<CardCardDataSource> cardDataSourceProvider,
      Provider<GetRalvoRioCardEligibilityUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call reads the repository, the card data source and the eligibility use case, in that
    // order, and passes them straight to the constructor.
    return new ObserveRalvoRioCardEligibilityUseCaseImpl(repositoryProvider.get(), cardDataSourceProvider.get(), useCaseProvider.get());
  }
}
