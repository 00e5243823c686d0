/*
 * Supplies a NativeApiAddressValidatorRepository from KycModule; unlike the other module factories
 * it needs no LoggerManager, so it holds only the module, and get calls the static
 * providesRepository directly.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class KycModule_ProvidesRepositoryFactory implements Factory {
  private final KycModule module;

  public KycModule_ProvidesRepositoryFactory(KycModule module) {
    this.module = module;
  }

  public static KycModule_ProvidesRepositoryFactory create(KycModule module) {
    return new KycModule_ProvidesRepositoryFactory(module);
  }

  public static NativeApiAddressValidatorRepository providesRepository(KycModule instance) {
    NativeApiAddressValidatorRepository repository = instance.providesRepository();
    // A null from the module throws NullPointerException here, so callers of get never see null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public NativeApiAddressValidatorRepository get() {
    return providesRepository(module);
  }
}
