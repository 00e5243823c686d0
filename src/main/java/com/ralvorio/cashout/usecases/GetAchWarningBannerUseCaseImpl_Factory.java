/*
 * A Dagger Factory whose get builds a GetAchWarningBannerUseCaseImpl from three providers: the
 * banner config vars, the receipt utility and a clock.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAchWarningBannerUseCaseImpl_Factory implements Factory {
  public final Provider achWarningBannerConfigVarsProvider;

  public final Provider cashOutReceiptUtilProvider;

  public final Provider clockProvider;

  public GetAchWarningBannerUseCaseImpl_Factory(
      Provider achWarningBannerConfigVarsProvider,
      Provider cashOutReceiptUtilProvider, Provider clockProvider) {
    this.achWarningBannerConfigVarsProvider = achWarningBannerConfigVarsProvider;
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Every get call constructs a new use case and asks each provider once, in field order. The
    // casts fail at this point if a binding yields the wrong type.
    return new GetAchWarningBannerUseCaseImpl((AchWarningBannerConfigVars) achWarningBannerConfigVarsProvider.get(), (CashOutReceiptUtil) cashOutReceiptUtilProvider.get(), (ClockProvider) clockProvider.get());
  }
}
