/*
 * Builds LinkedAccountViewModel instances by pairing the four injected dependencies from the
 * delegate factory with the SavedStateHandle given at call time. Each create call reads every
 * provider again and returns a new view model.
 */
package com.ralvorio.settings.linkedaccount;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;

public final class LinkedAccountViewModel_Factory_Impl implements LinkedAccountViewModel.Factory {
  public final LinkedAccountViewModel_Factory delegateFactory;

  public LinkedAccountViewModel_Factory_Impl(LinkedAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final LinkedAccountViewModel create(SavedStateHandle extras) {
    LinkedAccountViewModel_Factory factory = delegateFactory;
    GetLinkedAccountUseCase getLinkedAccountUseCase = (GetLinkedAccountUseCase) factory.getLinkedAccountUseCaseProvider.get();
    LightningSpeedRepository lightningSpeedRepository = (LightningSpeedRepository) factory.lightningSpeedRepositoryProvider.get();
    ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase =
        (ShouldUseStepUpEndpointUseCase) factory.shouldUseStepUpEndpointUseCaseProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
    // Argument order follows the view model constructor: the four injected values in provider
    // order, then the saved state.
    return new LinkedAccountViewModel(getLinkedAccountUseCase, lightningSpeedRepository, shouldUseStepUpEndpointUseCase,
        appEventRepository, extras);
  }
}
