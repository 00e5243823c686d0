/*
 * Supplies BashAlertToastConfigVars from HomeModule.INSTANCE with no dependencies. create()
 * returns the single factory held by InstanceHolder, and each get() asks the module again and
 * checks the value against null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastConfigVars}.
 *
 * <p>Creates instances of BashAlertToastConfigVars
 */
public final class HomeModule_ProvidesBashAlertToastConfigVarsFactory implements Factory<BashAlertToastConfigVars> {
  @Override
  public BashAlertToastConfigVars get() {
    return providesBashAlertToastConfigVars();
  }

  public static HomeModule_ProvidesBashAlertToastConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BashAlertToastConfigVars providesBashAlertToastConfigVars() {
    BashAlertToastConfigVars vars = HomeModule.INSTANCE.providesBashAlertToastConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first touched through create(); the
     * private constructor below keeps the holder itself from being instantiated.
     */
    static final HomeModule_ProvidesBashAlertToastConfigVarsFactory INSTANCE = new HomeModule_ProvidesBashAlertToastConfigVarsFactory();

    private InstanceHolder() {}
  }
}
