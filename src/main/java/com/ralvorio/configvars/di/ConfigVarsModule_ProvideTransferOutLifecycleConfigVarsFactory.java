/*
 * Supplies TransferOutLifecycleConfigVars without dependencies. The static
 * provideTransferOutLifecycleConfigVars calls ConfigVarsModule.INSTANCE and throws
 * NullPointerException on a null result, and get() is a thin wrapper around it. create() returns
 * one shared factory.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory implements Factory<TransferOutLifecycleConfigVars> {
  @Override
  public TransferOutLifecycleConfigVars get() {
    return provideTransferOutLifecycleConfigVars();
  }

  public static ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOutLifecycleConfigVars provideTransferOutLifecycleConfigVars() {
    TransferOutLifecycleConfigVars vars = ConfigVarsModule.INSTANCE.provideTransferOutLifecycleConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: created once when InstanceHolder is first initialised, with thread-safety
     * coming from JVM class loading.
     */
    static final ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory();

    private InstanceHolder() {}
  }
}
