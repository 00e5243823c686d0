/*
 * Holds the two providers that StatementListViewModel_Factory_Impl reads whenever it builds a
 * StatementListViewModel. It constructs nothing itself.
 */
package com.ralvorio.statements.fragments.v2;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.statements.repository.FinancialActivityRepository;

import javax.inject.Provider;

public final class StatementListViewModel_Factory {
  public final Provider<FinancialActivityRepository> financialActivityRepositoryProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  /**
   * Stores both providers without calling them, so nothing is resolved until a view model is
   * built.
   */
  public StatementListViewModel_Factory(
      Provider<FinancialActivityRepository> financialActivityRepositoryProvider,
      Provider<UserModelPrefs> userModelPrefsProvider) {
    this.financialActivityRepositoryProvider = financialActivityRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }
}
