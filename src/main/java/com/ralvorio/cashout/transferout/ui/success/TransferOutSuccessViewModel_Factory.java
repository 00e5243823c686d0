/*
 * Keeps the eight providers that TransferOutSuccessViewModel_Factory_Impl draws on when it builds
 * a TransferOutSuccessViewModel. This class does nothing beyond storing them, and the Impl reads
 * the public fields directly, so all creation happens there. The fields are final and set only in
 * the constructor, so the set of providers cannot change after construction.
 */
package com.ralvorio.cashout.transferout.ui.success;

import dagger.internal.Provider;

public final class TransferOutSuccessViewModel_Factory {
  public final Provider cashOutSuccessConfigVarsProvider;

  public final Provider cashOutSuccessStringsDataModelProvider;

  public final Provider firstCashoutConfigVarsProvider;

  public final Provider transferOutConfigVarsProvider;

  public final Provider transferOutAnalyticsProvider;

  public final Provider cashOutReceiptUtilProvider;

  public final Provider dynamicPricingConfigVarsProvider;

  public final Provider getDynamicPricingLightningSpeedLabelUseCaseProvider;

  /**
   * Each parameter is assigned to the field of the same name, with no checks. Callers must pass
   * the providers in exactly this order. Since every parameter is a raw Provider, a swap compiles
   * without error and only fails later, with a ClassCastException, when create casts the value to
   * the type the view model expects.
   */
  public TransferOutSuccessViewModel_Factory(Provider cashOutSuccessConfigVarsProvider,
      Provider cashOutSuccessStringsDataModelProvider, Provider firstCashoutConfigVarsProvider,
      Provider transferOutConfigVarsProvider, Provider transferOutAnalyticsProvider,
      Provider cashOutReceiptUtilProvider, Provider dynamicPricingConfigVarsProvider,
      Provider getDynamicPricingLightningSpeedLabelUseCaseProvider) {
    this.cashOutSuccessConfigVarsProvider = cashOutSuccessConfigVarsProvider;
    this.cashOutSuccessStringsDataModelProvider = cashOutSuccessStringsDataModelProvider;
    this.firstCashoutConfigVarsProvider = firstCashoutConfigVarsProvider;
    this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
    this.transferOutAnalyticsProvider = transferOutAnalyticsProvider;
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.getDynamicPricingLightningSpeedLabelUseCaseProvider = getDynamicPricingLightningSpeedLabelUseCaseProvider;
  }

}
