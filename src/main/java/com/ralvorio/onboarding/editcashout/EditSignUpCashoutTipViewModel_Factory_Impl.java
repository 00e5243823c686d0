/*
 * Wraps an EditSignUpCashoutTipViewModel_Factory in a public final field and defines no creation
 * method of its own.
 */
package com.ralvorio.onboarding.editcashout;

public final class EditSignUpCashoutTipViewModel_Factory_Impl {
  public final EditSignUpCashoutTipViewModel_Factory delegateFactory;

  public EditSignUpCashoutTipViewModel_Factory_Impl(EditSignUpCashoutTipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
