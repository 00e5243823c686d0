/*
 * Constructs a new PayrollFailureSurveyRepositoryImpl, typed as PayrollFailureSurveyRespository,
 * whenever the keyed switch reaches its creating case. get() and dispatch() both route there, and
 * InstanceHolder keeps one shared factory.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.PayrollFailureSurveyRepositoryImpl;
import com.ralvorio.data.onboarding.PayrollFailureSurveyRespository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class OnboardingDataModule_ProvidePayrollFailureSurveyRepositoryFactory implements Factory {
  // Runs the body selected by the dispatch key; any other key yields null.
  private Object createPayrollFailureSurveyRepository(int ddtx, Object... args) {
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372: {
        OnboardingDataModule module = OnboardingDataModule.INSTANCE;
        // A fresh repository is built on every creating call, so the factory caches nothing; the
        // non-null check cannot fail on a freshly constructed object.
        return (PayrollFailureSurveyRespository) Preconditions.checkNotNullFromProvides(new PayrollFailureSurveyRepositoryImpl());
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return createPayrollFailureSurveyRepository(837687);
  }

public Object dispatch(int ddtx, Object... args) {
    return createPayrollFailureSurveyRepository(ddtx, args);
  }

  /**
   * The factory has no fields, so one shared INSTANCE serves all callers.
   */
  public static final class InstanceHolder {
    public static final OnboardingDataModule_ProvidePayrollFailureSurveyRepositoryFactory INSTANCE = new OnboardingDataModule_ProvidePayrollFailureSurveyRepositoryFactory();
  }
}
