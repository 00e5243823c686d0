/*
 * Holds the tracking-manager provider that VerifyBankViewModel_Factory_Impl reads directly when it
 * builds each VerifyBankViewModel.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank;

import dagger.internal.Provider;

public final class VerifyBankViewModel_Factory {
  public final Provider trackingManagerProvider;

  public VerifyBankViewModel_Factory(Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
