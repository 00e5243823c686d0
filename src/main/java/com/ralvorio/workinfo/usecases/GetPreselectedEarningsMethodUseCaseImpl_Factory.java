/*
 * Assembles the preselected-earnings-method use case from four provider-backed dependencies: the
 * earnings info repository, onboarding shared prefs, work-info config vars and the logger manager.
 * get() resolves all four in order and passes them to the constructor.
 */
package com.ralvorio.workinfo.usecases;

import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPreselectedEarningsMethodUseCaseImpl_Factory implements Factory {
  public final Provider earningsInfoRepositoryProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider workInfoConfigVarsProvider;

  public final Provider loggerManagerProvider;

  public GetPreselectedEarningsMethodUseCaseImpl_Factory(
      Provider earningsInfoRepositoryProvider, Provider onboardingSharedPrefsProvider,
      Provider workInfoConfigVarsProvider, Provider loggerManagerProvider) {
    this.earningsInfoRepositoryProvider = earningsInfoRepositoryProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public Object get() {
    // Each get() call queries every provider again and returns a new use case instance; nothing is
    // cached in this factory.
    EarningsInfoRepository repository = (EarningsInfoRepository) earningsInfoRepositoryProvider.get();
    OnboardingSharedPrefs prefs = (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get();
    WorkInfoConfigVars vars = (WorkInfoConfigVars) workInfoConfigVarsProvider.get();
    LoggerManager manager = (LoggerManager) loggerManagerProvider.get();
    // The argument order must match the constructor: repository, prefs, config vars, logger. The
    // casts above fail fast if a binding supplies the wrong type.
    return new GetPreselectedEarningsMethodUseCaseImpl(repository, prefs, vars, manager);
  }
}
