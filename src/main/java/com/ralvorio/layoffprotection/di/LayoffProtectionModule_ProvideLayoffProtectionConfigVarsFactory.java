/*
 * Provides layoff protection config vars for injection by building a new
 * LayoffProtectionConfigVarsImpl on each get(). InstanceHolder keeps the single factory instance
 * that the layoff protection component wires in.
 */
package com.ralvorio.layoffprotection.di;

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVarsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoffProtectionModule_ProvideLayoffProtectionConfigVarsFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(new LayoffProtectionConfigVarsImpl());
  }

  public static final class InstanceHolder {
    public static final LayoffProtectionModule_ProvideLayoffProtectionConfigVarsFactory INSTANCE = new LayoffProtectionModule_ProvideLayoffProtectionConfigVarsFactory();
  }
}
