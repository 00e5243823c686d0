/*
 * Provides the payroll-provider earnings enrollment repository by asking the EarningsDataModule
 * singleton for it on each get() call, with Dagger's non-null check on the result.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarningsDataModule_ProvidePayrollProviderEarningsEnrollmentRepositoryFactory implements Factory<PayrollProviderEarningsEnrollmentRepository> {
  @Override
  public PayrollProviderEarningsEnrollmentRepository get() {
    return Preconditions.checkNotNullFromProvides(EarningsDataModule.INSTANCE.providePayrollProviderEarningsEnrollmentRepository());
  }
}
