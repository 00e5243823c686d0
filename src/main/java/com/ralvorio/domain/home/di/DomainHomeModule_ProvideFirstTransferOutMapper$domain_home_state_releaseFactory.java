/*
 * Builds a FirstTransferOutMapper. get() resolves five providers for first cash-out config, a
 * location helper, a clock, payroll config and cash-out link config, then hands the values to the
 * static provideFirstTransferOutMapper$domain_home_state_release. That method delegates to
 * DomainHomeModule.INSTANCE and rejects null. Nothing is cached here, so each get() returns
 * whatever the module produces for that call. The static method can also be called directly with
 * values already in hand, skipping the providers.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.home.mappers.FirstTransferOutMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideFirstTransferOutMapper$domain_home_state_releaseFactory implements Factory<FirstTransferOutMapper> {
  private final Provider<FirstCashoutConfigVars> firstCashOutConfigVarsProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Named like the ClockProvider parameter of the static method, but this field holds a Provider
   * of ClockProvider, which get() unwraps before the call.
   */
  private final Provider<ClockProvider> clockProvider;

  private final Provider<CashOutPayrollConfig> payrollConfigProvider;

  private final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

  public DomainHomeModule_ProvideFirstTransferOutMapper$domain_home_state_releaseFactory(
      Provider<FirstCashoutConfigVars> firstCashOutConfigVarsProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ClockProvider> clockProvider,
      Provider<CashOutPayrollConfig> payrollConfigProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
    this.firstCashOutConfigVarsProvider = firstCashOutConfigVarsProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.clockProvider = clockProvider;
    this.payrollConfigProvider = payrollConfigProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
  }

  @Override
  public FirstTransferOutMapper get() {
    // The five arguments follow the constructor order and the static method's parameter order.
    // They are resolved left to right on every call, so a throwing provider stops the ones after
    // it and the module call.
    return provideFirstTransferOutMapper$domain_home_state_release(firstCashOutConfigVarsProvider.get(), locationHelperProvider.get(), clockProvider.get(), payrollConfigProvider.get(), cashOutLinkConfigVarsProvider.get());
  }

  public static DomainHomeModule_ProvideFirstTransferOutMapper$domain_home_state_releaseFactory create(
      Provider<FirstCashoutConfigVars> firstCashOutConfigVarsProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ClockProvider> clockProvider,
      Provider<CashOutPayrollConfig> payrollConfigProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
    // Returns a new factory each time; two factories built over the same providers share only what
    // those providers themselves share.
    return new DomainHomeModule_ProvideFirstTransferOutMapper$domain_home_state_releaseFactory(firstCashOutConfigVarsProvider, locationHelperProvider, clockProvider, payrollConfigProvider, cashOutLinkConfigVarsProvider);
  }

  public static FirstTransferOutMapper provideFirstTransferOutMapper$domain_home_state_release(
      FirstCashoutConfigVars firstCashoutConfigVars, LocationHelper locationHelper,
      ClockProvider clockProvider, CashOutPayrollConfig payrollConfig,
      CashOutLinkConfigVars cashOutLinkConfigVars) {
    FirstTransferOutMapper mapper = DomainHomeModule.INSTANCE.provideFirstTransferOutMapper$domain_home_state_release(firstCashoutConfigVars, locationHelper, clockProvider, payrollConfig, cashOutLinkConfigVars);
    // A null mapper from the module ends here with a NullPointerException rather than reaching the
    // mapper's users.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
