/*
 * Implements Factory for LayoffProtectionConfigVars, and its get returns null on every call.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesLayoffProtectionConfigVarsFactory implements Factory<LayoffProtectionConfigVars> {
  @Override
  public LayoffProtectionConfigVars get() {
    return null;
  }
}
