/*
 * Supplies GetBannerUiStateUseCase to Dagger by passing the BashConfigVars from its provider to
 * BashDataModule's factory method and rejecting a null result.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashDataModule_ProvideGetBannerDataUseCaseFactory implements Factory<GetBannerUiStateUseCase> {
  private final Provider<BashConfigVars> bashConfigVarsProvider;

  public BashDataModule_ProvideGetBannerDataUseCaseFactory(
      Provider<BashConfigVars> bashConfigVarsProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
  }

  @Override
  public GetBannerUiStateUseCase get() {
    return provideGetBannerDataUseCase(bashConfigVarsProvider.get());
  }

  /**
   * create() makes a new factory on each call, unlike the no-argument factories in this package,
   * which hand out a single shared instance.
   */
  public static BashDataModule_ProvideGetBannerDataUseCaseFactory create(
      Provider<BashConfigVars> bashConfigVarsProvider) {
    return new BashDataModule_ProvideGetBannerDataUseCaseFactory(bashConfigVarsProvider);
  }

  /**
   * Can be called without a factory when the config vars are already at hand; it throws a
   * NullPointerException if the module returns null.
   */
  public static GetBannerUiStateUseCase provideGetBannerDataUseCase(BashConfigVars bashConfigVars) {
    GetBannerUiStateUseCase useCase = BashDataModule.INSTANCE.provideGetBannerDataUseCase(bashConfigVars);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
