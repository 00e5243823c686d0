/*
 * Implements VerifyBankViewModel.Factory by pairing caller-supplied values with an injected
 * TrackingManager.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank;

import com.ralvorio.platform.services.analytics.TrackingManager;

import java.util.List;

public final class VerifyBankViewModel_Factory_Impl implements VerifyBankViewModel.Factory {
  public final VerifyBankViewModel_Factory delegateFactory;

  public VerifyBankViewModel_Factory_Impl(VerifyBankViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final VerifyBankViewModel create(String text, String otherText, List list, LaunchMode launchMode) {
    // The tracking manager is read from the delegate's provider on each create() call. The four
    // caller arguments follow it in the constructor, in the order received.
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    return new VerifyBankViewModel(trackingManager, text, otherText, list, launchMode);
  }
}
