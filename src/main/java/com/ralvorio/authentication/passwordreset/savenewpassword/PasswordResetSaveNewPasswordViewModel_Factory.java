/*
 * Holds the two Dagger providers that the save-new-password view model needs, so
 * PasswordResetSaveNewPasswordViewModel_Factory_Impl can read them each time it builds one.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword;

import dagger.internal.Provider;

public final class PasswordResetSaveNewPasswordViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider saveNewPasswordUseCaseProvider;

  public PasswordResetSaveNewPasswordViewModel_Factory(
      Provider trackingManagerProvider,
      Provider saveNewPasswordUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.saveNewPasswordUseCaseProvider = saveNewPasswordUseCaseProvider;
  }
}
