/*
 * Supplies a GetBankProviderUseCase to the Dagger graph by fetching the bank connection repository
 * and delegating to the AkoyaModule singleton. get resolves the provider and calls the static
 * provide method, which checks the result for null. create only builds the factory around the
 * given provider.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.bankselector.usecase.GetBankProviderUseCase;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AkoyaModule_ProvidesGetBankProviderUseCase$feature_bank_connection_releaseFactory implements Factory<GetBankProviderUseCase> {
  private final Provider<BankConnectionRepository> bankConnectionRepositoryProvider;

  public AkoyaModule_ProvidesGetBankProviderUseCase$feature_bank_connection_releaseFactory(
      Provider<BankConnectionRepository> bankConnectionRepositoryProvider) {
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
  }

  /**
   * The repository is fetched fresh from its provider on each call, so any reuse is governed by
   * that provider.
   */
  @Override
  public GetBankProviderUseCase get() {
    return providesGetBankProviderUseCase$feature_bank_connection_release(bankConnectionRepositoryProvider.get());
  }

  public static AkoyaModule_ProvidesGetBankProviderUseCase$feature_bank_connection_releaseFactory create(
      Provider<BankConnectionRepository> bankConnectionRepositoryProvider) {
    return new AkoyaModule_ProvidesGetBankProviderUseCase$feature_bank_connection_releaseFactory(bankConnectionRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if AkoyaModule returns null. Otherwise it returns exactly the
   * object the module built.
   */
  public static GetBankProviderUseCase providesGetBankProviderUseCase$feature_bank_connection_release(
      BankConnectionRepository bankConnectionRepository) {
    GetBankProviderUseCase useCase = AkoyaModule.INSTANCE.providesGetBankProviderUseCase$feature_bank_connection_release(bankConnectionRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
