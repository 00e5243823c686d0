/*
 * Supplies a GetPayCycleCalendarDaysForScenarioUseCase from HomeModule with no inputs, so create()
 * hands one shared factory instance to every caller. Each get() still calls the module method
 * again and null-checks what it returns.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetPayCycleCalendarDaysForScenarioUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideGetPayCycleCalendarDaysForScenarioUseCaseFactory implements Factory<GetPayCycleCalendarDaysForScenarioUseCase> {
  @Override
  public GetPayCycleCalendarDaysForScenarioUseCase get() {
    return provideGetPayCycleCalendarDaysForScenarioUseCase();
  }

  public static HomeModule_ProvideGetPayCycleCalendarDaysForScenarioUseCaseFactory create() {
    // Returns the same holder instance on every call instead of allocating a new factory, because
    // the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static GetPayCycleCalendarDaysForScenarioUseCase provideGetPayCycleCalendarDaysForScenarioUseCase(
      ) {
    GetPayCycleCalendarDaysForScenarioUseCase useCase = HomeModule.INSTANCE.provideGetPayCycleCalendarDaysForScenarioUseCase();
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  // The instance is built when this holder class is first initialized, and the first create() call
  // triggers that.
  public static final class InstanceHolder {
    static final HomeModule_ProvideGetPayCycleCalendarDaysForScenarioUseCaseFactory INSTANCE = new HomeModule_ProvideGetPayCycleCalendarDaysForScenarioUseCaseFactory();

    private InstanceHolder() {}
  }
}
