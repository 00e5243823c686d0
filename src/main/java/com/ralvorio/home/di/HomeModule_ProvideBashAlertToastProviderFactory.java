/*
 * Supplies an AlertToastProvider for the Bash toast from five dependencies: a toast manager, two
 * configuration holders, the home repository and an enrollment-status use case. Only the Providers
 * are stored. get() resolves all five and passes them through the static
 * provideBashAlertToastProvider to HomeModule.INSTANCE, which builds the result. A null result is
 * refused.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastConfigVars;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastManager;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideBashAlertToastProviderFactory implements Factory<AlertToastProvider> {
  private final Provider<BashAlertToastManager> bashAlertToastManagerProvider;

  /**
   * Holds a BashAlertToastConfigVars source, which is a different type from the BashConfigVars
   * held by bashConfigVarsProvider below. The module therefore receives both configuration
   * objects, not one of them twice.
   */
  private final Provider<BashAlertToastConfigVars> bashAlertConfigVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<BashConfigVars> bashConfigVarsProvider;

  private final Provider<GetBashEnrollmentStatusUseCase> getBashEnrollmentStatusUseCaseProvider;

  public HomeModule_ProvideBashAlertToastProviderFactory(
      Provider<BashAlertToastManager> bashAlertToastManagerProvider,
      Provider<BashAlertToastConfigVars> bashAlertConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<GetBashEnrollmentStatusUseCase> getBashEnrollmentStatusUseCaseProvider) {
    // Stores the Providers without calling them, so no Bash dependency is created until get()
    // runs.
    this.bashAlertToastManagerProvider = bashAlertToastManagerProvider;
    this.bashAlertConfigVarsProvider = bashAlertConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.getBashEnrollmentStatusUseCaseProvider = getBashEnrollmentStatusUseCaseProvider;
  }

  @Override
  public AlertToastProvider get() {
    // Calls each of the five Providers once per invocation, in constructor order, and hands the
    // values straight to the static provide method.
    return provideBashAlertToastProvider(bashAlertToastManagerProvider.get(), bashAlertConfigVarsProvider.get(), homeRepositoryProvider.get(), bashConfigVarsProvider.get(), getBashEnrollmentStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five Providers in the same order.
   */
  public static HomeModule_ProvideBashAlertToastProviderFactory create(
      Provider<BashAlertToastManager> bashAlertToastManagerProvider,
      Provider<BashAlertToastConfigVars> bashAlertConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<GetBashEnrollmentStatusUseCase> getBashEnrollmentStatusUseCaseProvider) {
    return new HomeModule_ProvideBashAlertToastProviderFactory(bashAlertToastManagerProvider, bashAlertConfigVarsProvider, homeRepositoryProvider, bashConfigVarsProvider, getBashEnrollmentStatusUseCaseProvider);
  }

  public static AlertToastProvider provideBashAlertToastProvider(
      BashAlertToastManager bashAlertToastManager, BashAlertToastConfigVars bashAlertConfigVars,
      HomeRepository homeRepository, BashConfigVars bashConfigVars,
      GetBashEnrollmentStatusUseCase getBashEnrollmentStatusUseCase) {
    // Forwards the arguments to the module unchanged; any decision about when the toast appears
    // belongs to the module, not to this factory.
    AlertToastProvider provider = HomeModule.INSTANCE.provideBashAlertToastProvider(bashAlertToastManager, bashAlertConfigVars, homeRepository, bashConfigVars, getBashEnrollmentStatusUseCase);
    // Throws NullPointerException if the module returned null, so get() never yields a null
    // AlertToastProvider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
