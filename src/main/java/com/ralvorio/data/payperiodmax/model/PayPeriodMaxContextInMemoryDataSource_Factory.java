/*
 * Dagger factory for PayPeriodMaxContextInMemoryDataSource. The factory itself holds no state and
 * is shared through create(), while get() constructs a new data source every time it is called.
 */
package com.ralvorio.data.payperiodmax.model;

import dagger.internal.Factory;

public final class PayPeriodMaxContextInMemoryDataSource_Factory implements Factory<PayPeriodMaxContextInMemoryDataSource> {
  @Override
  public PayPeriodMaxContextInMemoryDataSource get() {
    return new PayPeriodMaxContextInMemoryDataSource();
  }

  public static PayPeriodMaxContextInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call.
     */
    public static final PayPeriodMaxContextInMemoryDataSource_Factory INSTANCE = new PayPeriodMaxContextInMemoryDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
