/*
 * Supplies the domain mapper through ProvidingModule.INSTANCE and rejects a null result with
 * NullPointerException. The component passes this one factory to both the data source and the
 * repository, unscoped, so each of them gets the module's result from its own get() call.
 */
package com.ralvorio.data.earninpayroll.di;

import com.ralvorio.data.earninpayroll.mapper.RalvoRioPayrollDomainMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvidesRalvoRioPayrollDomainMapperFactory implements Factory<RalvoRioPayrollDomainMapper> {
  @Override
  public RalvoRioPayrollDomainMapper get() {
    return providesRalvoRioPayrollDomainMapper();
  }

  public static ProvidingModule_ProvidesRalvoRioPayrollDomainMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalvoRioPayrollDomainMapper providesRalvoRioPayrollDomainMapper() {
    RalvoRioPayrollDomainMapper mapper = ProvidingModule.INSTANCE.providesRalvoRioPayrollDomainMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * Lets create() return one shared factory object, built on first use.
   */
  public static final class InstanceHolder {
    static final ProvidingModule_ProvidesRalvoRioPayrollDomainMapperFactory INSTANCE = new ProvidingModule_ProvidesRalvoRioPayrollDomainMapperFactory();

    private InstanceHolder() {
    }
  }
}
