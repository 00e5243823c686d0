/*
 * Supplies the car-insurance tracker to the Dagger graph through one shared factory instance,
 * reached via create. Its get delegates to the static provideCarInsuranceTracker, which asks the
 * module object and rejects a null result.
 */
package com.ralvorio.carinsurance.di;

import com.ralvorio.carinsurance.CarInsuranceTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CarInsuranceModule_ProvideCarInsuranceTrackerFactory implements Factory {
  @Override
  public CarInsuranceTracker get() {
    return provideCarInsuranceTracker();
  }

  public static CarInsuranceModule_ProvideCarInsuranceTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarInsuranceTracker provideCarInsuranceTracker() {
    CarInsuranceTracker tracker = CarInsuranceModule.INSTANCE.provideCarInsuranceTracker();
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  /**
   * Holds the single factory instance; the JVM builds it on first access to this class, so create
   * needs no locking.
   */
  public static final class InstanceHolder {
    static final CarInsuranceModule_ProvideCarInsuranceTrackerFactory INSTANCE = new CarInsuranceModule_ProvideCarInsuranceTrackerFactory();

    private InstanceHolder() {
    }
  }
}
