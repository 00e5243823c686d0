/*
 * Supplies the Datadog SDK core to injection. create returns one shared factory, and every get
 * asks the module again, rejecting a null instance with NullPointerException. No SDK instance is
 * kept here, so any reuse depends on what the module method returns.
 */
package com.ralvorio.tools.di;

import com.datadog.android.api.SdkCore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RumModule_ProvideDatadogInstanceFactory implements Factory {
  @Override
  public SdkCore get() {
    return provideDatadogInstance();
  }

  public static RumModule_ProvideDatadogInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkCore provideDatadogInstance() {
    SdkCore datadogInstance = RumModule.INSTANCE.provideDatadogInstance();
    Preconditions.checkNotNullFromProvides(datadogInstance);
    return datadogInstance;
  }

  public static final class InstanceHolder {
    static final RumModule_ProvideDatadogInstanceFactory INSTANCE = new RumModule_ProvideDatadogInstanceFactory();

    private InstanceHolder() {
    }
  }
}
