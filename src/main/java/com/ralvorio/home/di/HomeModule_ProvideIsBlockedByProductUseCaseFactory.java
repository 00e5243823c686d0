/*
 * Supplies IsBlockedByProductUseCase from the multi-product config vars and the product
 * repository. get() resolves both providers at call time, in that order, and passes them to
 * HomeModule.INSTANCE through the static provide method, which rejects a null result. create()
 * returns a new factory on each call.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideIsBlockedByProductUseCaseFactory implements Factory<IsBlockedByProductUseCase> {
  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public HomeModule_ProvideIsBlockedByProductUseCaseFactory(
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * There is no caching: each call resolves both inputs again and asks the module for a use case
   * anew.
   */
  @Override
  public IsBlockedByProductUseCase get() {
    return provideIsBlockedByProductUseCase(multiProductConfigVarsProvider.get(), productRepositoryProvider.get());
  }

  public static HomeModule_ProvideIsBlockedByProductUseCaseFactory create(
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new HomeModule_ProvideIsBlockedByProductUseCaseFactory(multiProductConfigVarsProvider, productRepositoryProvider);
  }

  public static IsBlockedByProductUseCase provideIsBlockedByProductUseCase(
      MultiProductConfigVars multiProductConfigVars, ProductRepository productRepository) {
    IsBlockedByProductUseCase useCase = HomeModule.INSTANCE.provideIsBlockedByProductUseCase(multiProductConfigVars, productRepository);
    // A null from the module raises a NullPointerException here instead of passing null on to the
    // class that injects the use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
