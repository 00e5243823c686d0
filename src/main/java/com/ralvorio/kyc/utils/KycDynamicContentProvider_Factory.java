/*
 * Assembles a KycDynamicContentProvider from ten screen content sources, one for the whole flow
 * and one for each KYC screen, each reached through its own Dagger provider. The constructor only
 * stores the providers; nothing is resolved until get. get pulls one value from each provider,
 * casts it to its concrete type and passes them all to the KycDynamicContentProvider constructor
 * in a fixed order. Because get builds a new KycDynamicContentProvider each time and queries every
 * provider anew, whether the underlying repositories are shared depends on how those providers are
 * scoped.
 */
package com.ralvorio.kyc.utils;

import com.ralvorio.kyc.configvars.KycAddressScreenContentRepository;
import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepository;
import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepository;
import com.ralvorio.kyc.configvars.KycDobScreenContentRepository;
import com.ralvorio.kyc.configvars.KycDocumentVerificationScreenContentRepository;
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepository;
import com.ralvorio.kyc.configvars.KycFlowContentRepository;
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepository;
import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVars;
import com.ralvorio.kyc.configvars.KycSsnScreenContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycDynamicContentProvider_Factory implements Factory {
  /**
   * Fields are public and final: they are set once in the constructor and may be read by outside
   * code but not replaced.
   */
  public final Provider flowContentRepositoryProvider;

  public final Provider otpScreenContentRepositoryProvider;

  public final Provider ssnScreenContentRepositoryProvider;

  /**
   * Unlike its neighbours, this provider yields KycSsnLast4ScreenConfigVars rather than a content
   * repository type.
   */
  public final Provider ssnLast4ScreenConfigVarsProvider;

  public final Provider failureScreenContentRepositoryProvider;

  public final Provider addressScreenContentRepositoryProvider;

  public final Provider dobScreenContentRepositoryProvider;

  public final Provider contactInfoScreenContentRepositoryProvider;

  public final Provider documentVerificationScreenContentRepositoryProvider;

  public final Provider confirmationScreenContentRepositoryProvider;

  /**
   * Argument order must match the field assignments below and the order in which get passes values
   * on; swapping two of these raw-typed providers would still compile and would fail only at
   * runtime with ClassCastException in get.
   */
  public KycDynamicContentProvider_Factory(
      Provider flowContentRepositoryProvider,
      Provider otpScreenContentRepositoryProvider,
      Provider ssnScreenContentRepositoryProvider,
      Provider ssnLast4ScreenConfigVarsProvider,
      Provider failureScreenContentRepositoryProvider,
      Provider addressScreenContentRepositoryProvider,
      Provider dobScreenContentRepositoryProvider,
      Provider contactInfoScreenContentRepositoryProvider,
      Provider documentVerificationScreenContentRepositoryProvider,
      Provider confirmationScreenContentRepositoryProvider) {
    this.flowContentRepositoryProvider = flowContentRepositoryProvider;
    this.otpScreenContentRepositoryProvider = otpScreenContentRepositoryProvider;
    this.ssnScreenContentRepositoryProvider = ssnScreenContentRepositoryProvider;
    this.ssnLast4ScreenConfigVarsProvider = ssnLast4ScreenConfigVarsProvider;
    this.failureScreenContentRepositoryProvider = failureScreenContentRepositoryProvider;
    this.addressScreenContentRepositoryProvider = addressScreenContentRepositoryProvider;
    this.dobScreenContentRepositoryProvider = dobScreenContentRepositoryProvider;
    this.contactInfoScreenContentRepositoryProvider = contactInfoScreenContentRepositoryProvider;
    this.documentVerificationScreenContentRepositoryProvider = documentVerificationScreenContentRepositoryProvider;
    this.confirmationScreenContentRepositoryProvider = confirmationScreenContentRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so providers are queried from flow content through
    // confirmation; if one throws, later providers are not called and no object is built.
    return new KycDynamicContentProvider(
        (KycFlowContentRepository) flowContentRepositoryProvider.get(),
        (KycOtpScreenContentRepository) otpScreenContentRepositoryProvider.get(),
        (KycSsnScreenContentRepository) ssnScreenContentRepositoryProvider.get(),
        (KycSsnLast4ScreenConfigVars) ssnLast4ScreenConfigVarsProvider.get(),
        (KycFailureScreenContentRepository) failureScreenContentRepositoryProvider.get(),
        (KycAddressScreenContentRepository) addressScreenContentRepositoryProvider.get(),
        (KycDobScreenContentRepository) dobScreenContentRepositoryProvider.get(),
        (KycContactInfoScreenContentRepository) contactInfoScreenContentRepositoryProvider.get(),
        (KycDocumentVerificationScreenContentRepository) documentVerificationScreenContentRepositoryProvider.get(),
        (KycConfirmationScreenContentRepository) confirmationScreenContentRepositoryProvider.get());
  }
}
