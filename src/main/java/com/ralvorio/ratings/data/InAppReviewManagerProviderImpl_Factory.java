/*
 * Dagger factory for InAppReviewManagerProviderImpl with no dependencies. create always returns
 * the single shared factory, and each get call builds a new InAppReviewManagerProviderImpl.
 */
package com.ralvorio.ratings.data;

import dagger.internal.Factory;

public final class InAppReviewManagerProviderImpl_Factory implements Factory {
  public static InAppReviewManagerProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new InAppReviewManagerProviderImpl();
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, and Java class initialisation makes
   * that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final InAppReviewManagerProviderImpl_Factory INSTANCE = new InAppReviewManagerProviderImpl_Factory();

    private InstanceHolder() {}
  }
}
