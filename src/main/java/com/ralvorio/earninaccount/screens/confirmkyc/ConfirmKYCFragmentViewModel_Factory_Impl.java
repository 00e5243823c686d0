/*
 * Wraps a ConfirmKYCFragmentViewModel_Factory delegate in a final field and offers no method that
 * uses it.
 */
package com.ralvorio.earninaccount.screens.confirmkyc;

public final class ConfirmKYCFragmentViewModel_Factory_Impl {
  public final ConfirmKYCFragmentViewModel_Factory delegateFactory;

  public ConfirmKYCFragmentViewModel_Factory_Impl(ConfirmKYCFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
