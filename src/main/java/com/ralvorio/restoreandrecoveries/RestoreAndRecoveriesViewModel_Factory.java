package com.ralvorio.restoreandrecoveries;

/**
 * Only holds the nine providers. RestoreAndRecoveriesViewModel_Factory_Impl reads these public
 * fields directly, so a renamed field must be renamed there too.
 */
public final class RestoreAndRecoveriesViewModel_Factory
{
   /**
    * Arguments are positional, and all share one declared type. Swapping two of them compiles,
    * then fails with a ClassCastException in create.
    */
   public RestoreAndRecoveriesViewModel_Factory(
         dagger.internal.d repositoryProvider,
         dagger.internal.d configProvider,
         dagger.internal.d clockProvider,
         dagger.internal.d trackingProvider,
         dagger.internal.d payNowProvider,
         dagger.internal.d appEventProvider,
         dagger.internal.d cashOutConfigProvider,
         dagger.internal.d productRepositoryProvider,
         dagger.internal.d payrollProvider) {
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

   public final dagger.internal.d repositoryProvider;
   public final dagger.internal.d configProvider;
   public final dagger.internal.d clockProvider;
   public final dagger.internal.d trackingProvider;
   public final dagger.internal.d payNowProvider;
   public final dagger.internal.d appEventProvider;
   public final dagger.internal.d cashOutConfigProvider;
   public final dagger.internal.d productRepositoryProvider;
   public final dagger.internal.d payrollProvider;
}
