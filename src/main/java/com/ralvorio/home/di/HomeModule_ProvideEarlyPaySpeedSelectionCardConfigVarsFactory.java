/*
 * Supplies EarlyPaySpeedSelectionCardConfigVars, which the module constructs without inputs. The
 * factory has no state, and every caller shares one instance of it.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars.EarlyPaySpeedSelectionCardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory implements Factory {
  public HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory() {
  }

  public static HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory create() {
    // Returns the lazily created singleton in InstanceHolder. Class initialisation happens once
    // per JVM, so concurrent first calls still see a single factory.
    return HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory.InstanceHolder.INSTANCE;
  }

  public static EarlyPaySpeedSelectionCardConfigVars provideEarlyPaySpeedSelectionCardConfigVars(
      ) {
    EarlyPaySpeedSelectionCardConfigVars vars = HomeModule.INSTANCE.provideEarlyPaySpeedSelectionCardConfigVars();
    // Rejects a null from the module with NullPointerException, so the speed-selection card
    // provider always receives a config object.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  @Override
  public EarlyPaySpeedSelectionCardConfigVars get() {
    // No result is stored between calls; each get() builds the config vars through the module
    // anew.
    return provideEarlyPaySpeedSelectionCardConfigVars();
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory INSTANCE = new HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
