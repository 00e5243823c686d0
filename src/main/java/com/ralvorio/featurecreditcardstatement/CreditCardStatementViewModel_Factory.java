/*
 * Holds the repository provider that CreditCardStatementViewModel_Factory_Impl reads whenever it
 * creates a view model.
 */
package com.ralvorio.featurecreditcardstatement;

import dagger.internal.Provider;

public final class CreditCardStatementViewModel_Factory {
  public final Provider repositoryProvider;

  public CreditCardStatementViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
