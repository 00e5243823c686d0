/*
 * Supplies EvaluateIsOlpEligibleUseCase instances for dependency injection, building each one from
 * the GetOffersListPreviewUseCase that its single provider returns.
 */
package com.ralvorio.onboarding.usecases;

import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EvaluateIsOlpEligibleUseCase_Factory implements Factory {
  public final Provider getOffersListPreviewUseCaseProvider;

  public EvaluateIsOlpEligibleUseCase_Factory(
      Provider getOffersListPreviewUseCaseProvider) {
    this.getOffersListPreviewUseCaseProvider = getOffersListPreviewUseCaseProvider;
  }

  @Override
  public EvaluateIsOlpEligibleUseCase get() {
    // The provider is asked again on every get call, and the cast throws ClassCastException if it
    // yields another type.
    GetOffersListPreviewUseCase getOffersListPreviewUseCase =
        (GetOffersListPreviewUseCase) getOffersListPreviewUseCaseProvider.get();
    return new EvaluateIsOlpEligibleUseCase(getOffersListPreviewUseCase);
  }
}
