/*
 * Dagger factory for PayrollCashOutValuePropViewModel holding seven providers: multi-product
 * config vars, the payroll cash-out config, analytics, the payroll-state and bank-connection use
 * cases, cash-out shared preferences and the bullet-override use case. Each get() pulls one
 * instance from every provider and passes them to a new view model, so the factory itself keeps no
 * state between view models. Whether, for example, two view models get the same analytics object
 * depends only on how that provider is scoped.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll;

import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCase;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayrollCashOutValuePropViewModel_Factory implements Factory<PayrollCashOutValuePropViewModel> {
  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;

  public final Provider<PayrollCashOutValuePropAnalytics> analyticsProvider;

  public final Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider;

  public final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  public final Provider<ShouldOpenBankConnectionForCashOutUseCase> shouldOpenBankConnectionUseCaseProvider;

  public final Provider<GetValuePropBulletOverrideUseCase> getValuePropBulletOverrideUseCaseProvider;

  /**
   * All seven parameter types differ, so reordering them is caught by the compiler; adding a
   * dependency means a new field, a constructor parameter and an argument in get().
   */
  public PayrollCashOutValuePropViewModel_Factory(
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
      Provider<PayrollCashOutValuePropAnalytics> analyticsProvider,
      Provider<GetCashoutPayrollStateUseCase> getCashoutPayrollStateUseCaseProvider,
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
      Provider<ShouldOpenBankConnectionForCashOutUseCase> shouldOpenBankConnectionUseCaseProvider,
      Provider<GetValuePropBulletOverrideUseCase> getValuePropBulletOverrideUseCaseProvider) {
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCashoutPayrollStateUseCaseProvider = getCashoutPayrollStateUseCaseProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.shouldOpenBankConnectionUseCaseProvider = shouldOpenBankConnectionUseCaseProvider;
    this.getValuePropBulletOverrideUseCaseProvider = getValuePropBulletOverrideUseCaseProvider;
  }

  @Override
  public final PayrollCashOutValuePropViewModel get() {
    // Arguments go in constructor order and the providers are queried left to right, which matters
    // only if a provider's get() has side effects.
    return new PayrollCashOutValuePropViewModel(multiProductConfigVarsProvider.get(), cashOutPayrollConfigProvider.get(), analyticsProvider.get(), getCashoutPayrollStateUseCaseProvider.get(), cashOutSharedPrefsProvider.get(), shouldOpenBankConnectionUseCaseProvider.get(), getValuePropBulletOverrideUseCaseProvider.get());
  }
}
