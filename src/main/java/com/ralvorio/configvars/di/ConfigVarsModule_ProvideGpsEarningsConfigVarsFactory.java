/*
 * Implements Factory for GpsEarningsConfigVars, with a get that returns null on every call.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.gpsearnings.GpsEarningsConfigVars;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideGpsEarningsConfigVarsFactory implements Factory<GpsEarningsConfigVars> {
  @Override
  public GpsEarningsConfigVars get() {
    return null;
  }
}
