/*
 * Dagger factory for PostCashoutPromotionsUseCaseImpl that pairs a String source value with the
 * promotions-with-properties use case; every get builds a new instance from both providers.
 */
package com.ralvorio.promotions.presentation.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostCashoutPromotionsUseCaseImpl_Factory implements Factory {
  public final Provider sourceProvider;

  public final Provider withPropertiesUseCaseProvider;

  public PostCashoutPromotionsUseCaseImpl_Factory(Provider sourceProvider,
      Provider withPropertiesUseCaseProvider) {
    this.sourceProvider = sourceProvider;
    this.withPropertiesUseCaseProvider = withPropertiesUseCaseProvider;
  }

  @Override
  public final Object get() {
    // A null from the provider passes through the String cast unchanged and reaches the
    // constructor as null.
    String source = (String) sourceProvider.get();
    GetPromotionsWithPropertiesUseCase withPropertiesUseCase = (GetPromotionsWithPropertiesUseCase) withPropertiesUseCaseProvider.get();
    return new PostCashoutPromotionsUseCaseImpl(source, withPropertiesUseCase);
  }
}
