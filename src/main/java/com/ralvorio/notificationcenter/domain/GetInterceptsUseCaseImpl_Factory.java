/*
 * Builds GetInterceptsUseCaseImpl from five dependencies: the native API, the product repository,
 * the intercept manager, the payroll check use case and the message override use case. The
 * constructor only stores their providers, and get() resolves all five in that order and passes
 * them by position, so each call yields a new use case.
 */
package com.ralvorio.notificationcenter.domain;

import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.intercepts.utils.AHInterceptManager;
import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetInterceptsUseCaseImpl_Factory implements Factory<GetInterceptsUseCaseImpl> {
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<AHInterceptManager> interceptManagerProvider;

  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  // Typed by the GetInterceptMessageOverrideUseCase interface, so whatever binding feeds this
  // provider decides which implementation is supplied.
  public final Provider<GetInterceptMessageOverrideUseCase> interceptMessageOverrideUseCaseProvider;

  public GetInterceptsUseCaseImpl_Factory(Provider<NativeApi> nativeApiProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AHInterceptManager> interceptManagerProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<GetInterceptMessageOverrideUseCase> interceptMessageOverrideUseCaseProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.interceptManagerProvider = interceptManagerProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.interceptMessageOverrideUseCaseProvider = interceptMessageOverrideUseCaseProvider;
  }

  @Override
  public GetInterceptsUseCaseImpl get() {
    // Every get() resolves all five providers, and an exception from any of them aborts
    // construction before the use case exists.
    return new GetInterceptsUseCaseImpl(nativeApiProvider.get(), productRepositoryProvider.get(), interceptManagerProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), interceptMessageOverrideUseCaseProvider.get());
  }
}
