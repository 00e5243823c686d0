/*
 * Dagger Factory that builds an EnableActivityTrackingUseCase from four providers: a context, a
 * motion-permission check, the non-GPS earnings config vars and a VersionProvider. The type it
 * produces is one of the inputs RecordEarningsSignalsUseCase_Factory asks for.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableActivityTrackingUseCase_Factory implements Factory<EnableActivityTrackingUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<CheckMotionPermissionUseCase> checkMotionPermissionUseCaseProvider;

  public final Provider<NonGpsEarningsConfigVars> configVarsProvider;

  /**
   * Supplies the VersionProvider passed as the last constructor argument;
   * GetWifiDataUseCase_Factory takes the same type.
   */
  public final Provider<VersionProvider> versionProvider;

  public EnableActivityTrackingUseCase_Factory(Provider<Context> contextProvider,
      Provider<CheckMotionPermissionUseCase> checkMotionPermissionUseCaseProvider,
      Provider<NonGpsEarningsConfigVars> configVarsProvider, Provider<VersionProvider> versionProvider) {
    this.contextProvider = contextProvider;
    this.checkMotionPermissionUseCaseProvider = checkMotionPermissionUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public EnableActivityTrackingUseCase get() {
    // No instance is cached: every get() constructs a new use case and calls each provider once,
    // in constructor-argument order.
    return new EnableActivityTrackingUseCase(contextProvider.get(), checkMotionPermissionUseCaseProvider.get(), configVarsProvider.get(), versionProvider.get());
  }
}
