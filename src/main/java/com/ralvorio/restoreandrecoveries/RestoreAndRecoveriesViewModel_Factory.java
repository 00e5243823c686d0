/*
 * Stores the nine Dagger providers that RestoreAndRecoveriesViewModel_Factory_Impl reads when it
 * builds a view model. It only keeps references; nothing is resolved until the Impl's create runs,
 * which also supplies the SavedStateHandle and the amount-validation flag.
 */
package com.ralvorio.restoreandrecoveries;

import dagger.internal.Provider;

public final class RestoreAndRecoveriesViewModel_Factory
{
   public RestoreAndRecoveriesViewModel_Factory(
         Provider repositoryProvider,
         Provider configProvider,
         Provider clockProvider,
         Provider trackingProvider,
         Provider payNowProvider,
         Provider appEventProvider,
         Provider cashOutConfigProvider,
         Provider productRepositoryProvider,
         Provider payrollProvider) {
      this.repositoryProvider = repositoryProvider;
      this.configProvider = configProvider;
      this.clockProvider = clockProvider;
      this.trackingProvider = trackingProvider;
      this.payNowProvider = payNowProvider;
      this.appEventProvider = appEventProvider;
      this.cashOutConfigProvider = cashOutConfigProvider;
      this.productRepositoryProvider = productRepositoryProvider;
      this.payrollProvider = payrollProvider;
   }

   /**
    * Public so the Impl in this package reads them directly; each must yield the type the Impl
    * casts it to, or create throws ClassCastException.
    */
   public final Provider repositoryProvider;
   public final Provider configProvider;
   public final Provider clockProvider;
   public final Provider trackingProvider;
   public final Provider payNowProvider;
   public final Provider appEventProvider;
   public final Provider cashOutConfigProvider;
   public final Provider productRepositoryProvider;
   public final Provider payrollProvider;
}
