/*
 * Dagger factory that builds ShouldNavigateToOffersListPreviewUseCaseImpl on top of a
 * GetOffersListPreviewUseCase taken from the stored provider.
 */
package com.ralvorio.data.onboarding.usecases;

import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldNavigateToOffersListPreviewUseCaseImpl_Factory implements Factory<ShouldNavigateToOffersListPreviewUseCaseImpl> {
  public final Provider<GetOffersListPreviewUseCase> offersListPreviewUseCaseProvider;

  public ShouldNavigateToOffersListPreviewUseCaseImpl_Factory(
      Provider<GetOffersListPreviewUseCase> offersListPreviewUseCaseProvider) {
    this.offersListPreviewUseCaseProvider = offersListPreviewUseCaseProvider;
  }

  @Override
  public ShouldNavigateToOffersListPreviewUseCaseImpl get() {
    // The provider is asked once per get(), so each new use case receives whatever instance that
    // provider's scoping yields at that moment.
    return new ShouldNavigateToOffersListPreviewUseCaseImpl(offersListPreviewUseCaseProvider.get());
  }
}
