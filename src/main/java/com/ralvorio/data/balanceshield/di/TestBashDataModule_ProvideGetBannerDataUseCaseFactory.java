/*
 * Supplies a GetBannerUiStateUseCase from TestBashDataModule, built from a BashConfigVars. The
 * factory reads its single provider on each get() and hands the value to the static method. That
 * method can also be called directly and throws NullPointerException if the module returns null.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestBashDataModule_ProvideGetBannerDataUseCaseFactory implements Factory<GetBannerUiStateUseCase> {
  private final Provider<BashConfigVars> bashConfigVarsProvider;

  public TestBashDataModule_ProvideGetBannerDataUseCaseFactory(
      Provider<BashConfigVars> bashConfigVarsProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
  }

  @Override
  public GetBannerUiStateUseCase get() {
    // No caching: every call reads the config provider again and builds through the module again.
    return provideGetBannerDataUseCase(bashConfigVarsProvider.get());
  }

  public static TestBashDataModule_ProvideGetBannerDataUseCaseFactory create(
      Provider<BashConfigVars> bashConfigVarsProvider) {
    return new TestBashDataModule_ProvideGetBannerDataUseCaseFactory(bashConfigVarsProvider);
  }

  /**
   * Callers that already hold a BashConfigVars can skip the provider, and the null check on the
   * module result still applies.
   */
  public static GetBannerUiStateUseCase provideGetBannerDataUseCase(
      BashConfigVars bashConfigVars) {
    GetBannerUiStateUseCase useCase = TestBashDataModule.INSTANCE.provideGetBannerDataUseCase(bashConfigVars);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
