/*
 * Builds an AutoSaveConfirmationViewModel from three caller values (a savings context, a Long
 * value and a LocalDate) plus five dependencies taken from the delegate factory's providers. Every
 * provider is read once per call, and the results go straight to the constructor.
 */
package com.ralvorio.savings.automation.setup;

import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.routing.FragmentKey;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

import java.time.LocalDate;

public final class AutoSaveConfirmationViewModel_Factory_Impl implements AutoSaveConfirmationViewModel.Factory {
  public final AutoSaveConfirmationViewModel_Factory delegateFactory;

  public AutoSaveConfirmationViewModel_Factory_Impl(AutoSaveConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AutoSaveConfirmationViewModel create(FragmentKey.Savings.Context savingsContext, Long value, LocalDate date) {
    AutoSaveConfirmationViewModel_Factory factory = delegateFactory;
    TrackingManager manager = (TrackingManager) factory.managerProvider.get();
    SavingsApiRepository repository = (SavingsApiRepository) factory.repositoryProvider.get();
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    SavingsFunnelDataRepository funnelDataRepository = (SavingsFunnelDataRepository) factory.funnelDataRepositoryProvider.get();
    // useCaseProvider is cast to CalculateFirstTransferUseCase, the type that
    // CalculateFirstTransferUseCase_Factory produces.
    CalculateFirstTransferUseCase calculateFirstTransferUseCase = (CalculateFirstTransferUseCase) factory.useCaseProvider.get();
    // The three caller values come first, followed by manager, repository, user model, funnel data
    // repository and use case, in the order of the factory's fields.
    return new AutoSaveConfirmationViewModel(savingsContext, value, date, manager, repository, userModel, funnelDataRepository, calculateFirstTransferUseCase);
  }
}
