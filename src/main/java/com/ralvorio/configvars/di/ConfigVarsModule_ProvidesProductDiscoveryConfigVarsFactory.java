/*
 * Exposes ProductDiscoveryConfigVars to Dagger with no dependencies: get() calls the static
 * provider, which asks the ConfigVarsModule singleton for the value and throws if it is null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesProductDiscoveryConfigVarsFactory implements Factory<ProductDiscoveryConfigVars> {
  @Override
  public ProductDiscoveryConfigVars get() {
    return providesProductDiscoveryConfigVars();
  }

  public static ConfigVarsModule_ProvidesProductDiscoveryConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDiscoveryConfigVars providesProductDiscoveryConfigVars() {
    ProductDiscoveryConfigVars vars = ConfigVarsModule.INSTANCE.providesProductDiscoveryConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder, not when the outer class loads; the JVM
     * runs this initialization once.
     */
    static final ConfigVarsModule_ProvidesProductDiscoveryConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesProductDiscoveryConfigVarsFactory();

    private InstanceHolder() {}
  }
}
