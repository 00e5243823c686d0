/*
 * Exposes DebitCardModule's template-config use case as a Dagger Factory. get() and the static
 * providesFetchTemplateConfigUseCase() both ask DebitCardModule.INSTANCE for the value and throw
 * if the module returns null.
 */
package com.ralvorio.debitcard.di;

import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DebitCardModule_ProvidesFetchTemplateConfigUseCaseFactory implements Factory<FetchDebitCardTemplateConfigUseCase> {
  @Override
  public FetchDebitCardTemplateConfigUseCase get() {
    return providesFetchTemplateConfigUseCase();
  }

  /**
   * Every caller receives the same holder instance, including the debit card component, which
   * passes it straight into AddDebitCardViewModel_Factory.
   */
  public static DebitCardModule_ProvidesFetchTemplateConfigUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchDebitCardTemplateConfigUseCase providesFetchTemplateConfigUseCase() {
    FetchDebitCardTemplateConfigUseCase useCase = DebitCardModule.INSTANCE.providesFetchTemplateConfigUseCase();
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  public static final class InstanceHolder {
    static final DebitCardModule_ProvidesFetchTemplateConfigUseCaseFactory INSTANCE = new DebitCardModule_ProvidesFetchTemplateConfigUseCaseFactory();

    private InstanceHolder() {
    }
  }
}
