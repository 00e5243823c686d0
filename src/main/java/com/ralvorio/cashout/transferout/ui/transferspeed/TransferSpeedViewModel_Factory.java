/*
 * Stores the five providers that TransferSpeedViewModel_Factory_Impl reads to build a
 * TransferSpeedViewModel. It creates nothing and keeps no other state, and its fields are final
 * and set once.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed;

import dagger.internal.Provider;

public final class TransferSpeedViewModel_Factory {
  public final Provider transferOutConfigVarsProvider;

  public final Provider transferOutAnalyticsProvider;

  public final Provider cashOutReceiptUtilProvider;

  public final Provider dynamicPricingConfigVarsProvider;

  public final Provider getDynamicPricingLightningSpeedFeeUseCaseProvider;

  /**
   * All parameters share the raw Provider type. A swapped argument therefore compiles and only
   * fails with a ClassCastException when create casts the provided value.
   */
  public TransferSpeedViewModel_Factory(Provider transferOutConfigVarsProvider,
      Provider transferOutAnalyticsProvider, Provider cashOutReceiptUtilProvider,
      Provider dynamicPricingConfigVarsProvider,
      Provider getDynamicPricingLightningSpeedFeeUseCaseProvider) {
    this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
    this.transferOutAnalyticsProvider = transferOutAnalyticsProvider;
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.getDynamicPricingLightningSpeedFeeUseCaseProvider = getDynamicPricingLightningSpeedFeeUseCaseProvider;
  }

}
