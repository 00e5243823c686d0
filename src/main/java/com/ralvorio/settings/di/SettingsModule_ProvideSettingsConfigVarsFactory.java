/*
 * Supplies SettingsConfigVars to Dagger by forwarding to SettingsModule.INSTANCE; create returns
 * one shared factory held in InstanceHolder, and get delegates to the static provider method.
 */
package com.ralvorio.settings.di;

import com.ralvorio.settings.SettingsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SettingsModule_ProvideSettingsConfigVarsFactory implements Factory {

  public static SettingsModule_ProvideSettingsConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsConfigVars provideSettingsConfigVars() {
    SettingsConfigVars settingsConfigVars = SettingsModule.INSTANCE.provideSettingsConfigVars();
    // Fails fast if the module method returns null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(settingsConfigVars);
    return settingsConfigVars;
  }

  @Override
  public SettingsConfigVars get() {
    return provideSettingsConfigVars();
  }
  public static final class InstanceHolder {

    static final SettingsModule_ProvideSettingsConfigVarsFactory INSTANCE = new SettingsModule_ProvideSettingsConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
