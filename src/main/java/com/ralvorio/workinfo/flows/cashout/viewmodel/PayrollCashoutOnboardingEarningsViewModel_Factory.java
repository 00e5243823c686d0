/*
 * Hands out a single shared factory instance, built lazily when the nested holder class is first
 * loaded through create().
 */
package com.ralvorio.workinfo.flows.cashout.viewmodel;

public final class PayrollCashoutOnboardingEarningsViewModel_Factory {
  public static PayrollCashoutOnboardingEarningsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PayrollCashoutOnboardingEarningsViewModel_Factory INSTANCE = new PayrollCashoutOnboardingEarningsViewModel_Factory();

    private InstanceHolder() {}
  }
}
