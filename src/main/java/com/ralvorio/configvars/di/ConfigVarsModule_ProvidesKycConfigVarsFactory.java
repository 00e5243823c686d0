package com.ralvorio.configvars.di;

import com.ralvorio.configvars.kyc.KycConfigVars;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesKycConfigVarsFactory implements Factory<KycConfigVars> {
  @Override
  public KycConfigVars get() {
    return providesKycConfigVars();
  }

  /**
   * Always hands back the same stateless instance, so callers must not expect a fresh factory.
   */
  public static ConfigVarsModule_ProvidesKycConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycConfigVars providesKycConfigVars() {
    KycConfigVars vars = ConfigVarsModule.INSTANCE.providesKycConfigVars();
    e2.c(vars);
    return vars;
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder; JVM class initialization makes this
     * thread-safe.
     */
    static final ConfigVarsModule_ProvidesKycConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesKycConfigVarsFactory();

    private InstanceHolder() {}
  }
}
