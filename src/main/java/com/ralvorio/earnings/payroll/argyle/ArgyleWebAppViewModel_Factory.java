/*
 * Holds the four providers the implementation class reads when it builds an ArgyleWebAppViewModel:
 * two payroll repositories, config vars and a logger manager. It stores them without resolving
 * any. It also exposes three public static int fields that are set once when the class loads.
 */
package com.ralvorio.earnings.payroll.argyle;

import com.landemex.R;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import javax.inject.Provider;

public final class ArgyleWebAppViewModel_Factory {
  /**
   * These statics are mutable and shared by every reader, so a write to one changes it everywhere.
   */
  public static int blueberry = R.color.blueberry;

  public static int ralvorio_body_light = R.color.ralvorio_body_light;

  public static int signup_edittext_text = R.color.signup_edittext_text;

  public final Provider<PayrollProviderRepository> payrollProviderRepositoryProvider;

  public final Provider<PayrollProviderEarningsEnrollmentRepository> earningsEnrollmentRepositoryProvider;

  public final Provider<EarningsConfigVars> earningsConfigVarsProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Providers are stored as given, with no null checks, and get() is deferred until creation.
   * Whether each view model receives fresh or shared instances depends on the providers passed in.
   */
  public ArgyleWebAppViewModel_Factory(
      Provider<PayrollProviderRepository> payrollProviderRepositoryProvider,
      Provider<PayrollProviderEarningsEnrollmentRepository> earningsEnrollmentRepositoryProvider,
      Provider<EarningsConfigVars> earningsConfigVarsProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.payrollProviderRepositoryProvider = payrollProviderRepositoryProvider;
    this.earningsEnrollmentRepositoryProvider = earningsEnrollmentRepositoryProvider;
    this.earningsConfigVarsProvider = earningsConfigVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
