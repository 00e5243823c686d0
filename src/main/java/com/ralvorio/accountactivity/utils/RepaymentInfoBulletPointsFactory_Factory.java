/*
 * Supplies RepaymentInfoBulletPointsFactory instances to Dagger: get() reads a
 * CashOutPayrollConfig from the held provider and constructs a new bullet-points factory with it
 * on every call.
 */
package com.ralvorio.accountactivity.utils;

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepaymentInfoBulletPointsFactory_Factory implements Factory<RepaymentInfoBulletPointsFactory> {
    /**
     * Stored unresolved, so the payroll config is looked up only when get() is called.
     */
    public final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;

    public RepaymentInfoBulletPointsFactory_Factory(
            Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider) {
        this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
    }

    @Override
    public final RepaymentInfoBulletPointsFactory get() {
        return new RepaymentInfoBulletPointsFactory(cashOutPayrollConfigProvider.get());
    }
}
