/*
 * Dagger factory that builds a new work email response mapper on each get. Each mapper receives
 * the config vars read from the stored provider at that moment, cast to the multi-product config
 * vars type.
 */
package com.ralvorio.earnings.workemailverification.data;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkEmailResponseMapperImpl_Factory implements Factory {
  public WorkEmailResponseMapperImpl_Factory(Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new WorkEmailResponseMapperImpl((MultiProductConfigVars) this.configVarsProvider.get());
  }

  public final Provider configVarsProvider;
}
