/*
 * Keeps the provider for the enrollment use case so that ExplainerViewModel_Factory_Impl can build
 * explainer view models; it creates nothing itself.
 */
package com.ralvorio.savingsv2.explainer;

import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCase;

import dagger.internal.Provider;

public final class ExplainerViewModel_Factory {
  public final Provider<EnrollUserToSavingsV2UseCase> enrollUserToSavingsV2UseCaseProvider;

  public ExplainerViewModel_Factory(
      Provider<EnrollUserToSavingsV2UseCase> enrollUserToSavingsV2UseCaseProvider) {
    this.enrollUserToSavingsV2UseCaseProvider = enrollUserToSavingsV2UseCaseProvider;
  }
}
