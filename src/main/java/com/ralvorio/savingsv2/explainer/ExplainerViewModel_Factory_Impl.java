/*
 * Implements ExplainerViewModel.Factory by drawing the enrollment use case from the delegate's
 * provider on each create call and passing it as the view model's only constructor argument;
 * create takes no runtime arguments.
 */
package com.ralvorio.savingsv2.explainer;

import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCase;

public final class ExplainerViewModel_Factory_Impl implements ExplainerViewModel.Factory {
  public final ExplainerViewModel_Factory delegateFactory;

  public ExplainerViewModel_Factory_Impl(ExplainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExplainerViewModel create() {
    EnrollUserToSavingsV2UseCase enrollUserToSavingsV2UseCase = delegateFactory.enrollUserToSavingsV2UseCaseProvider.get();
    return new ExplainerViewModel(enrollUserToSavingsV2UseCase);
  }
}
