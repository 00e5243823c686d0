/*
 * Supplies UpdateManualPayrollSwitchUseCase from a single direct deposit repository. get() reads
 * the provider and passes the repository to HomeModule through the static provide method, which
 * rejects null.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.home.view.levelup.cardproviders.ddupgrade.UpdateManualPayrollSwitchUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideUpdateManualPayrollSwitchUseCaseFactory implements Factory<UpdateManualPayrollSwitchUseCase> {
  /**
   * The only dependency, read afresh on every get().
   */
  private final Provider<DirectDepositApiRepository> directDepositRepositoryProvider;

  public HomeModule_ProvideUpdateManualPayrollSwitchUseCaseFactory(
      Provider<DirectDepositApiRepository> directDepositRepositoryProvider) {
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
  }

  @Override
  public UpdateManualPayrollSwitchUseCase get() {
    // No use case is kept, so each call asks HomeModule again.
    return provideUpdateManualPayrollSwitchUseCase(directDepositRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time. With one provider there is no shared state to reuse.
   */
  public static HomeModule_ProvideUpdateManualPayrollSwitchUseCaseFactory create(
      Provider<DirectDepositApiRepository> directDepositRepositoryProvider) {
    return new HomeModule_ProvideUpdateManualPayrollSwitchUseCaseFactory(directDepositRepositoryProvider);
  }

  public static UpdateManualPayrollSwitchUseCase provideUpdateManualPayrollSwitchUseCase(
      DirectDepositApiRepository directDepositRepository) {
    UpdateManualPayrollSwitchUseCase useCase = HomeModule.INSTANCE.provideUpdateManualPayrollSwitchUseCase(directDepositRepository);
    // Throws NullPointerException when HomeModule returns null instead of passing it on.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
