/*
 * Implements Factory for RoadsideAssistanceConfigVars, and its get returns null on every call.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVars;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesRoadsideAssistanceConfigVarsFactory implements Factory<RoadsideAssistanceConfigVars> {
  @Override
  public RoadsideAssistanceConfigVars get() {
    return null;
  }
}
