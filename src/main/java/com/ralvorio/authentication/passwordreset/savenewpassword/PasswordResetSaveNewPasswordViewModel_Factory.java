package com.ralvorio.authentication.passwordreset.savenewpassword;

import dagger.internal.d;

/**
 * Only stores the two holders. PasswordResetSaveNewPasswordViewModel_Factory_Impl reads them to
 * build each view model.
 */
public final class PasswordResetSaveNewPasswordViewModel_Factory {
  public final d trackingManagerProvider;

  public final d saveNewPasswordUseCaseProvider;

  public PasswordResetSaveNewPasswordViewModel_Factory(
      d trackingManagerProvider,
      d saveNewPasswordUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.saveNewPasswordUseCaseProvider = saveNewPasswordUseCaseProvider;
  }
}
