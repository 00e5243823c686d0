/*
 * Builds an EmployerBoostGrantViewModel by resolving five providers and passing the results to
 * MaxesModule.INSTANCE. The constructor and create() only store the providers, and nothing is
 * resolved until get(). Each get() call asks every provider again and casts the raw result to the
 * parameter type. A provider bound to the wrong type therefore fails with ClassCastException at
 * get() time, not when the graph is wired. The static provide method can also be called directly
 * with ready instances.
 */
package com.ralvorio.maxes.di;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostTracker;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesModule_ProvideEmployerBoostGrantViewModelFactory implements Factory {
  private final Provider maxBoostConfigVarsProvider;

  private final Provider userModelPrefsProvider;

  private final Provider increaseMaxRepositoryProvider;

  private final Provider trackerProvider;

  private final Provider productRepositoryProvider;

  public MaxesModule_ProvideEmployerBoostGrantViewModelFactory(
      Provider maxBoostConfigVarsProvider,
      Provider userModelPrefsProvider,
      Provider increaseMaxRepositoryProvider,
      Provider trackerProvider,
      Provider productRepositoryProvider) {
    this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.increaseMaxRepositoryProvider = increaseMaxRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public EmployerBoostGrantViewModel get() {
    // The casts and arguments follow the module method's parameter order. The providers are
    // resolved left to right, from the config vars first to the product repository last.
    return provideEmployerBoostGrantViewModel((MaxBoostConfigVars) maxBoostConfigVarsProvider.get(), (UserModelPrefs) userModelPrefsProvider.get(), (IncreaseMaxRepository) increaseMaxRepositoryProvider.get(), (EmployerBoostTracker) trackerProvider.get(), (ProductRepository) productRepositoryProvider.get());
  }

  /**
   * create() does the same as the constructor. It is the static entry point a Dagger component
   * uses to obtain this factory.
   */
  public static MaxesModule_ProvideEmployerBoostGrantViewModelFactory create(
      Provider maxBoostConfigVarsProvider,
      Provider userModelPrefsProvider,
      Provider increaseMaxRepositoryProvider,
      Provider trackerProvider,
      Provider productRepositoryProvider) {
    return new MaxesModule_ProvideEmployerBoostGrantViewModelFactory(maxBoostConfigVarsProvider,
        userModelPrefsProvider, increaseMaxRepositoryProvider, trackerProvider, productRepositoryProvider);
  }

  public static EmployerBoostGrantViewModel provideEmployerBoostGrantViewModel(
      MaxBoostConfigVars maxBoostConfigVars, UserModelPrefs userModelPrefs,
      IncreaseMaxRepository increaseMaxRepository, EmployerBoostTracker tracker,
      ProductRepository productRepository) {
    EmployerBoostGrantViewModel viewModel = MaxesModule.INSTANCE.provideEmployerBoostGrantViewModel(maxBoostConfigVars, userModelPrefs, increaseMaxRepository, tracker, productRepository);
    // If the module method returns null, Dagger's checkNotNullFromProvides throws
    // NullPointerException here, so null never reaches a caller of get().
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
