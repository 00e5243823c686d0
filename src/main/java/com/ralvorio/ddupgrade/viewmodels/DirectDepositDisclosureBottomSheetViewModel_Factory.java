/*
 * Creates DirectDepositDisclosureBottomSheetViewModel for Dagger from the direct-deposit API
 * repository and two sets of config vars, early-pay and external-document. The constructor
 * captures the providers once, and each get() resolves them in constructor order and returns a new
 * view model.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDepositDisclosureBottomSheetViewModel_Factory implements Factory<DirectDepositDisclosureBottomSheetViewModel> {
  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider;

  /**
   * Distinct from the early-pay config vars above; the view model receives both config types, in
   * that order.
   */
  public final Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider;

  public DirectDepositDisclosureBottomSheetViewModel_Factory(
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider,
      Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
  }

  @Override
  public DirectDepositDisclosureBottomSheetViewModel get() {
    return new DirectDepositDisclosureBottomSheetViewModel(directDepositApiRepositoryProvider.get(), earlyPayConfigVarsProvider.get(), externalDocumentConfigVarsProvider.get());
  }
}
