/*
 * Produces IsDebitCardVerifiedUseCase by resolving a LightningSpeedRepository through an injected
 * provider and delegating to BindingModule; a null result is rejected before it is returned.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.unifiedpayrouter.earlypayenable.IsDebitCardVerifiedUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseFactory implements Factory<IsDebitCardVerifiedUseCase> {
   /**
    * Raw provider read only inside get(); its value must be a LightningSpeedRepository for the
    * cast there to succeed.
    */
   private final Provider lightningSpeedRepositoryProvider;

   public BindingModule_ProvideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseFactory(Provider lightningSpeedRepositoryProvider) {
      this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
   }

   @Override
   public IsDebitCardVerifiedUseCase get() {
      return provideIsDebitCardVerifiedUseCase$feature_unified_pay_router_release((LightningSpeedRepository)this.lightningSpeedRepositoryProvider.get());
   }

   public static BindingModule_ProvideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseFactory create(Provider lightningSpeedRepositoryProvider) {
      // Each call wraps the given provider in a new factory; the provider itself is not invoked
      // until get() runs.
      return new BindingModule_ProvideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseFactory(lightningSpeedRepositoryProvider);
   }

   public static IsDebitCardVerifiedUseCase provideIsDebitCardVerifiedUseCase$feature_unified_pay_router_release(LightningSpeedRepository lightningSpeedRepository) {
      IsDebitCardVerifiedUseCase useCase = BindingModule.INSTANCE.provideIsDebitCardVerifiedUseCase$feature_unified_pay_router_release(lightningSpeedRepository);
      // Turns a null module result into an immediate NullPointerException, so callers of both
      // get() and this static method never receive null.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
