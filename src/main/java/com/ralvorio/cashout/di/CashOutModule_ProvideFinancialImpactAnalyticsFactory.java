/*
 * Provides FinancialImpactAnalytics directly from CashOutModule.INSTANCE without a key switch; a
 * null from the module throws NullPointerException instead of being returned.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.financialimpact.FinancialImpactAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideFinancialImpactAnalyticsFactory implements Factory<FinancialImpactAnalytics> {
  @Override
  public FinancialImpactAnalytics get() {
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideFinancialImpactAnalytics());
  }

}
