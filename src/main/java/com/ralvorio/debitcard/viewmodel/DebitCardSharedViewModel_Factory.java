/*
 * Holds the FetchDebitCardTemplateConfigUseCase provider that
 * DebitCardSharedViewModel_Factory_Impl reads when it creates view models, plus a static field
 * holding the inter_regular font resource id.
 */
package com.ralvorio.debitcard.viewmodel;

import com.landemex.R;
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase;

import dagger.internal.Provider;

public final class DebitCardSharedViewModel_Factory {
  public static int inter_regular = R.font.inter_regular;

  public final Provider<FetchDebitCardTemplateConfigUseCase> fetchTemplateConfigUseCaseProvider;

  public DebitCardSharedViewModel_Factory(
      Provider<FetchDebitCardTemplateConfigUseCase> fetchTemplateConfigUseCaseProvider) {
    this.fetchTemplateConfigUseCaseProvider = fetchTemplateConfigUseCaseProvider;
  }
}
