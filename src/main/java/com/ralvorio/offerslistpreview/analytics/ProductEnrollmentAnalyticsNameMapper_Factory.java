/*
 * Dagger factory for ProductEnrollmentAnalyticsNameMapper, which needs no dependencies, so get()
 * just calls its no-argument constructor.
 */
package com.ralvorio.offerslistpreview.analytics;

import dagger.internal.Factory;

public final class ProductEnrollmentAnalyticsNameMapper_Factory implements Factory<ProductEnrollmentAnalyticsNameMapper> {
  @Override
  public final ProductEnrollmentAnalyticsNameMapper get() {
    // Returns a new mapper per call, with nothing cached.
    return new ProductEnrollmentAnalyticsNameMapper();
  }

  public static final class InstanceHolder {
    static {
      new ProductEnrollmentAnalyticsNameMapper_Factory();
    }

    private InstanceHolder() {
    }
  }
}
