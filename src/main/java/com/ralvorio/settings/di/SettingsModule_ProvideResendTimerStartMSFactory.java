/*
 * Supplies the resend timer start value to Dagger: create returns one shared factory held in
 * InstanceHolder, and both get and the static method forward to SettingsModule.INSTANCE, with get
 * boxing the long.
 */
package com.ralvorio.settings.di;

import dagger.internal.Factory;

public final class SettingsModule_ProvideResendTimerStartMSFactory implements Factory {

  public static SettingsModule_ProvideResendTimerStartMSFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static long provideResendTimerStartMS() {
    return SettingsModule.INSTANCE.provideResendTimerStartMS();
  }

  @Override
  public Long get() {
    return provideResendTimerStartMS();
  }
  public static final class InstanceHolder {

    static final SettingsModule_ProvideResendTimerStartMSFactory INSTANCE = new SettingsModule_ProvideResendTimerStartMSFactory();

    private InstanceHolder() {
    }
  }
}
