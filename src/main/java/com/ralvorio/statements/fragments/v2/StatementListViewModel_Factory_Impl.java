/*
 * Builds a StatementListViewModel for a given RalvorioProducts by routing create through a keyed
 * dispatch method. create passes a fixed key and the product. dispatchCase reduces the key modulo
 * a divisor derived from DispatchKeys.seed(). Only the matching case asks the delegate's providers
 * for a repository and preferences, and every other remainder yields null.
 */
package com.ralvorio.statements.fragments.v2;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.network.financialactivity.model.RalvorioProducts;
import com.ralvorio.statements.repository.FinancialActivityRepository;

import config.DispatchKeys;

public final class StatementListViewModel_Factory_Impl implements StatementListViewModel.Factory {
  public final StatementListViewModel_Factory delegateFactory;

  public StatementListViewModel_Factory_Impl(StatementListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1184: {
        // Throws if objArr is empty or if its first element is not an RalvorioProducts.
        RalvorioProducts ralvorioProduct = (RalvorioProducts) objArr[0];
        StatementListViewModel_Factory delegateFactory = this.delegateFactory;
        // Both providers are asked on each create, in this order, so this factory caches nothing
        // between view models.
        FinancialActivityRepository financialActivityRepository = delegateFactory.financialActivityRepositoryProvider.get();
        UserModelPrefs userModelPrefs = delegateFactory.userModelPrefsProvider.get();
        return new StatementListViewModel(financialActivityRepository, userModelPrefs, ralvorioProduct);
      }
      default:
        return null;
    }
  }

  @Override
  public StatementListViewModel create(RalvorioProducts ralvorioProduct) {
    // If the fixed key does not reduce to the constructing case, dispatchCase returns null and the
    // cast passes null through, so the caller gets null rather than an exception.
    return (StatementListViewModel) dispatchCase(259454, ralvorioProduct);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }
}
