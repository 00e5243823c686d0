/*
 * Keeps the two payroll repository providers that the implementation class reads when it builds an
 * AtomicWebAppViewModel. Nothing is resolved at construction.
 */
package com.ralvorio.earnings.payroll.atomic;

import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;

import javax.inject.Provider;

public final class AtomicWebAppViewModel_Factory {
  public final Provider<PayrollProviderRepository> payrollProviderRepositoryProvider;

  public final Provider<PayrollProviderEarningsEnrollmentRepository> earningsEnrollmentRepositoryProvider;

  /**
   * Neither provider is checked for null here, so a null one fails only during create.
   */
  public AtomicWebAppViewModel_Factory(
      Provider<PayrollProviderRepository> payrollProviderRepositoryProvider,
      Provider<PayrollProviderEarningsEnrollmentRepository> earningsEnrollmentRepositoryProvider) {
    this.payrollProviderRepositoryProvider = payrollProviderRepositoryProvider;
    this.earningsEnrollmentRepositoryProvider = earningsEnrollmentRepositoryProvider;
  }
}
