/*
 * Dagger factory that builds a new GetPastRalvoRioPayrollEmployerStateUsecase on every get call.
 * It takes a terminated-employers use case, the payroll repository and the payroll config from
 * three providers supplied at construction.
 */
package com.ralvorio.settings.employer.v2.usecase;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPastRalvoRioPayrollEmployerStateUsecase_Factory implements Factory {

  /**
   * Supplies the HasTerminatedRalvoRioPayrollEmployersUseCase that is passed to the use case as
   * its first argument.
   */
  public final Provider hasTerminatedEmployersProvider;

  public final Provider ralvoRioPayrollRepositoryProvider;

  public final Provider ralvoRioPayrollConfigProvider;

  public GetPastRalvoRioPayrollEmployerStateUsecase_Factory(
      Provider hasTerminatedEmployersProvider0,
      Provider ralvoRioPayrollRepositoryProvider0,
      Provider ralvoRioPayrollConfigProvider0) {
    this.hasTerminatedEmployersProvider = hasTerminatedEmployersProvider0;
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider0;
    this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider0;
  }

  @Override
  public final Object get() {
    // Providers are read in argument order, and each cast fails with ClassCastException if its
    // provider yields another type.
    return new GetPastRalvoRioPayrollEmployerStateUsecase(
        (HasTerminatedRalvoRioPayrollEmployersUseCase) hasTerminatedEmployersProvider.get(),
        (RalvoRioPayrollRepository) ralvoRioPayrollRepositoryProvider.get(),
        (RalvoRioPayrollConfig) ralvoRioPayrollConfigProvider.get());
  }
}
