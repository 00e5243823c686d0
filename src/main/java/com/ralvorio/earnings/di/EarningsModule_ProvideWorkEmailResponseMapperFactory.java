package com.ralvorio.earnings.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import dagger.internal.Preconditions;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Reads the config vars from the provider on each get(). DaggerEarningsPublicComponent does not
 * use this class; it passes config vars from LibConfigVarsComponent straight to the static method.
 */
public final class EarningsModule_ProvideWorkEmailResponseMapperFactory implements b {
  private final d multiProductConfigVarsProvider;

  @Override
  public WorkEmailResponseMapper get() {
    return provideWorkEmailResponseMapper((MultiProductConfigVars) multiProductConfigVarsProvider.get());
  }

  public EarningsModule_ProvideWorkEmailResponseMapperFactory(
      d multiProductConfigVarsProvider) {
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
  }

  public static EarningsModule_ProvideWorkEmailResponseMapperFactory create(
      d multiProductConfigVarsProvider) {
    return new EarningsModule_ProvideWorkEmailResponseMapperFactory(multiProductConfigVarsProvider);
  }

  public static WorkEmailResponseMapper provideWorkEmailResponseMapper(
      MultiProductConfigVars multiProductConfigVars) {
    WorkEmailResponseMapper mapper = EarningsModule.INSTANCE.provideWorkEmailResponseMapper(multiProductConfigVars);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
