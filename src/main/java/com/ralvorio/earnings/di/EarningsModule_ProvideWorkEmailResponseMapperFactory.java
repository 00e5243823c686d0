/*
 * Builds the work email response mapper from multi-product config vars. get() takes the config
 * vars from the stored provider, while the static method takes them directly, and the public
 * component uses the static method. Both paths reject a null mapper with NullPointerException.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsModule_ProvideWorkEmailResponseMapperFactory implements Factory {
  private final Provider multiProductConfigVarsProvider;

  @Override
  public WorkEmailResponseMapper get() {
    // The config vars are fetched and cast on each get, so a fresh mapper is requested from the
    // module each time.
    return provideWorkEmailResponseMapper((MultiProductConfigVars) multiProductConfigVarsProvider.get());
  }

  public EarningsModule_ProvideWorkEmailResponseMapperFactory(
      Provider multiProductConfigVarsProvider) {
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
  }

  public static EarningsModule_ProvideWorkEmailResponseMapperFactory create(
      Provider multiProductConfigVarsProvider) {
    return new EarningsModule_ProvideWorkEmailResponseMapperFactory(multiProductConfigVarsProvider);
  }

  /**
   * The caller must pass non-null config vars, because the public component checks them before
   * calling this.
   */
  public static WorkEmailResponseMapper provideWorkEmailResponseMapper(
      MultiProductConfigVars multiProductConfigVars) {
    WorkEmailResponseMapper mapper = EarningsModule.INSTANCE.provideWorkEmailResponseMapper(multiProductConfigVars);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
