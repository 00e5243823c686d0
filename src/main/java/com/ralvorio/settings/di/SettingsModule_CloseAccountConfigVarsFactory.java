/*
 * Supplies CloseAccountConfigVars from the SettingsModule singleton and rejects a null result. The
 * factory itself is stateless, and create() always returns one shared instance, yet each get()
 * asks the module again.
 */
package com.ralvorio.settings.di;

import com.ralvorio.settings.closeaccount.CloseAccountConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SettingsModule_CloseAccountConfigVarsFactory implements Factory<CloseAccountConfigVars> {
  @Override
  public CloseAccountConfigVars get() {
    return closeAccountConfigVars();
  }

  public static CloseAccountConfigVars closeAccountConfigVars() {
    CloseAccountConfigVars configVars = SettingsModule.INSTANCE.closeAccountConfigVars();
    Preconditions.checkNotNullFromProvides(configVars);
    return configVars;
  }

  public static SettingsModule_CloseAccountConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time create() touches
   * this class.
   */
  public static final class InstanceHolder {
    static final SettingsModule_CloseAccountConfigVarsFactory INSTANCE = new SettingsModule_CloseAccountConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
