/*
 * Supplies PaycheckRouterConfigVars from the module with no inputs. create() always returns one
 * shared factory held by InstanceHolder, which Java initializes only when that holder class is
 * first used. get() calls the module on every call, and the account component keeps one value per
 * component by wrapping this factory in DoubleCheck.
 */
package com.ralvorio.earninaccount.di;

import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RalvorioAccountModule_ProvidePaycheckRouterConfigVarsFactory implements Factory<PaycheckRouterConfigVars> {
  @Override
  public PaycheckRouterConfigVars get() {
    return providePaycheckRouterConfigVars();
  }

  public static RalvorioAccountModule_ProvidePaycheckRouterConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaycheckRouterConfigVars providePaycheckRouterConfigVars() {
    PaycheckRouterConfigVars vars = RalvorioAccountModule.INSTANCE.providePaycheckRouterConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final RalvorioAccountModule_ProvidePaycheckRouterConfigVarsFactory INSTANCE = new RalvorioAccountModule_ProvidePaycheckRouterConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
