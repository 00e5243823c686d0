/*
 * Supplies SubscriptionsConfigVars from ToolsModule.INSTANCE and throws if the module returns
 * null. The stateless factory is shared through a holder class.
 */
package com.ralvorio.tools.di;

import com.ralvorio.tools.subscription.SubscriptionsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ToolsModule_ProvideSubscriptionConfigVarsFactory implements Factory<SubscriptionsConfigVars> {
  @Override
  public SubscriptionsConfigVars get() {
    return provideSubscriptionConfigVars();
  }

  public static ToolsModule_ProvideSubscriptionConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsConfigVars provideSubscriptionConfigVars() {
    SubscriptionsConfigVars vars = ToolsModule.INSTANCE.provideSubscriptionConfigVars();
    // Fails fast with a NullPointerException here instead of letting a null value reach whatever
    // injects the config vars.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ToolsModule_ProvideSubscriptionConfigVarsFactory INSTANCE = new ToolsModule_ProvideSubscriptionConfigVarsFactory();

    private InstanceHolder() {}
  }
}
