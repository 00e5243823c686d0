/*
 * Holds the four providers that LinkedAccountViewModel_Factory_Impl reads to build each
 * LinkedAccountViewModel; it builds nothing itself, and its fields are read directly.
 */
package com.ralvorio.settings.linkedaccount;

import dagger.internal.Provider;

public final class LinkedAccountViewModel_Factory {
  public final Provider getLinkedAccountUseCaseProvider;
  public final Provider lightningSpeedRepositoryProvider;
  /**
   * Supplies ShouldUseStepUpEndpointUseCase, the third constructor argument of the view model.
   */
  public final Provider shouldUseStepUpEndpointUseCaseProvider;
  public final Provider appEventRepositoryProvider;

  public LinkedAccountViewModel_Factory(
      Provider getLinkedAccountUseCaseProvider,
      Provider lightningSpeedRepositoryProvider,
      Provider shouldUseStepUpEndpointUseCaseProvider,
      Provider appEventRepositoryProvider) {
    this.getLinkedAccountUseCaseProvider = getLinkedAccountUseCaseProvider;
    this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
    this.shouldUseStepUpEndpointUseCaseProvider = shouldUseStepUpEndpointUseCaseProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }
}
