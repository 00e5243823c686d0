/*
 * Builds MultiProductMapper from three config-vars objects, MultiProductConfigVars,
 * ProductDiscoveryConfigVars and SavingsV2ConfigVars, by delegating to OnboardingModule. get()
 * resolves the providers in declaration order, and the static method passes them to the module
 * singleton. A null result throws NullPointerException. Nothing is cached, so each get() returns
 * whatever a fresh module call yields.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvidesMultiProductMapperFactory implements Factory<MultiProductMapper> {
  /**
   * One provider per config source, so get() uses whatever instance the graph supplies at call
   * time.
   */
  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;
  private final Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider;
  private final Provider<SavingsV2ConfigVars> savingsV2ConfigVarsProvider;

  public OnboardingModule_ProvidesMultiProductMapperFactory(Provider<MultiProductConfigVars> multiProductConfigVarsProvider, Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider, Provider<SavingsV2ConfigVars> savingsV2ConfigVarsProvider) {
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.productDiscoveryConfigVarsProvider = productDiscoveryConfigVarsProvider;
    this.savingsV2ConfigVarsProvider = savingsV2ConfigVarsProvider;
  }

  @Override
  public MultiProductMapper get() {
    // Providers are read left to right, so if one fails the later ones are never called.
    return providesMultiProductMapper((MultiProductConfigVars) multiProductConfigVarsProvider.get(), (ProductDiscoveryConfigVars) productDiscoveryConfigVarsProvider.get(), (SavingsV2ConfigVars) savingsV2ConfigVarsProvider.get());
  }

  /**
   * Stores the providers only; no config vars are read until get() runs.
   */
  public static OnboardingModule_ProvidesMultiProductMapperFactory create(Provider<MultiProductConfigVars> multiProductConfigVarsProvider, Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider, Provider<SavingsV2ConfigVars> savingsV2ConfigVarsProvider) {
    return new OnboardingModule_ProvidesMultiProductMapperFactory(multiProductConfigVarsProvider, productDiscoveryConfigVarsProvider, savingsV2ConfigVarsProvider);
  }

  public static MultiProductMapper providesMultiProductMapper(MultiProductConfigVars multiProductConfigVars, ProductDiscoveryConfigVars productDiscoveryConfigVars, SavingsV2ConfigVars savingsV2ConfigVars) {
    // Argument order here matches the module's parameters: multi-product first, product discovery
    // second, savings third.
    MultiProductMapper instance = OnboardingModule.INSTANCE.providesMultiProductMapper(multiProductConfigVars, productDiscoveryConfigVars, savingsV2ConfigVars);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
