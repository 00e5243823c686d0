/*
 * Wraps a SignUpCompletionViewModelV2_Factory in a public final field, so holders of this object
 * can reach its four providers.
 */
package com.ralvorio.onboarding.signupcompletionv2;

public final class SignUpCompletionViewModelV2_Factory_Impl {
  public final SignUpCompletionViewModelV2_Factory delegateFactory;

  public SignUpCompletionViewModelV2_Factory_Impl(
      SignUpCompletionViewModelV2_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
