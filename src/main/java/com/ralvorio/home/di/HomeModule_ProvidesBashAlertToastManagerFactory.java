/*
 * Builds a BashAlertToastManager from three inputs: a SharedPrefsRepository,
 * BashAlertToastConfigVars and a ClockProvider. The constructor keeps one provider per input.
 * get() resolves all three and passes them, in that fixed order, to the static method, which calls
 * HomeModule.INSTANCE and throws NullPointerException on a null result. create() builds a fresh
 * factory each time rather than sharing one.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastConfigVars;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastManager}.
 *
 * <p>Creates instances of BashAlertToastManager
 */
public final class HomeModule_ProvidesBashAlertToastManagerFactory implements Factory<BashAlertToastManager> {
  private final Provider<SharedPrefsRepository> sharedPrefsProvider;

  private final Provider<BashAlertToastConfigVars> bashAlertConfigVarsProvider;

  private final Provider<ClockProvider> clockProvider;

  public HomeModule_ProvidesBashAlertToastManagerFactory(
      Provider<SharedPrefsRepository> sharedPrefsProvider,
      Provider<BashAlertToastConfigVars> bashAlertConfigVarsProvider,
      Provider<ClockProvider> clockProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.bashAlertConfigVarsProvider = bashAlertConfigVarsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BashAlertToastManager get() {
    // Java evaluates the arguments left to right, so shared prefs are resolved first, then the
    // config vars, then the clock; nothing here caches them, so each call resolves all three
    // again.
    return providesBashAlertToastManager(sharedPrefsProvider.get(), bashAlertConfigVarsProvider.get(), clockProvider.get());
  }

  public static HomeModule_ProvidesBashAlertToastManagerFactory create(
      Provider<SharedPrefsRepository> sharedPrefsProvider,
      Provider<BashAlertToastConfigVars> bashAlertConfigVarsProvider,
      Provider<ClockProvider> clockProvider) {
    return new HomeModule_ProvidesBashAlertToastManagerFactory(sharedPrefsProvider, bashAlertConfigVarsProvider, clockProvider);
  }

  /**
   * Can be called directly when the three values are already at hand; they are passed to the
   * module unchanged and in the same order.
   */
  public static BashAlertToastManager providesBashAlertToastManager(SharedPrefsRepository sharedPrefs,
      BashAlertToastConfigVars bashAlertToastConfigVars, ClockProvider clockProvider) {
    BashAlertToastManager manager = HomeModule.INSTANCE.providesBashAlertToastManager(sharedPrefs, bashAlertToastConfigVars, clockProvider);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
