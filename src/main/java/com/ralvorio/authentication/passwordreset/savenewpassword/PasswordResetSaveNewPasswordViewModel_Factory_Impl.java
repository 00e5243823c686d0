/*
 * Builds PasswordResetSaveNewPasswordViewModel instances on demand: create takes the caller's
 * SavedStateHandle, fetches the tracking manager and the save-password use case from the
 * delegate's providers, and passes all three to the constructor.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.usecase.SaveNewPasswordUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class PasswordResetSaveNewPasswordViewModel_Factory_Impl implements PasswordResetSaveNewPasswordViewModel.Factory {
  public final PasswordResetSaveNewPasswordViewModel_Factory delegateFactory;

  public PasswordResetSaveNewPasswordViewModel_Factory_Impl(
      PasswordResetSaveNewPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PasswordResetSaveNewPasswordViewModel create(SavedStateHandle creationExtras) {
    // Both providers are queried on every create call, and because Provider is untyped, a binding
    // of the wrong type fails at these casts with ClassCastException.
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    SaveNewPasswordUseCase saveNewPasswordUseCase = (SaveNewPasswordUseCase) delegateFactory.saveNewPasswordUseCaseProvider.get();
    return new PasswordResetSaveNewPasswordViewModel(trackingManager, saveNewPasswordUseCase, creationExtras);
  }
}
