/*
 * Dagger component for the pay-period-max data layer; it takes no external inputs, and create() is
 * shorthand for builder().build(). Its only exposed binding is PayPeriodMaxRepository. At
 * construction, the repository factory is wired to the in-memory data source factory and wrapped
 * in DoubleCheck. Within one component, the repository and the data source built for it are
 * therefore created on the first request and reused afterwards, while separately created
 * components hold separate repositories.
 */
package com.ralvorio.data.payperiodmax.di;

import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContextInMemoryDataSource_Factory;
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository;
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepositoryImpl_Factory;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerPayPeriodMaxDataComponent {
  private DaggerPayPeriodMaxDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PayPeriodMaxDataComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public PayPeriodMaxDataComponent build() {
      return new PayPeriodMaxDataComponentImpl();
    }
  }

  public static final class PayPeriodMaxDataComponentImpl implements PayPeriodMaxDataComponent {
    private final PayPeriodMaxDataComponentImpl payPeriodMaxDataComponentImpl = this;

    Provider payPeriodMaxRepositoryImplProvider;

    Provider bindPayPeriodMaxRepositoryProvider;

    public PayPeriodMaxDataComponentImpl() {
      initialize();
    }

    private void initialize() {
      this.payPeriodMaxRepositoryImplProvider = new PayPeriodMaxRepositoryImpl_Factory(PayPeriodMaxContextInMemoryDataSource_Factory.create());
      this.bindPayPeriodMaxRepositoryProvider = DoubleCheck.provider(payPeriodMaxRepositoryImplProvider);
    }

    @Override
    public PayPeriodMaxRepository getPayPeriodMaxRepository() {
      // The cast is needed because the provider field is raw. The first call builds and caches the
      // repository, and later calls return that same object.
      return (PayPeriodMaxRepository) bindPayPeriodMaxRepositoryProvider.get();
    }
  }
}
