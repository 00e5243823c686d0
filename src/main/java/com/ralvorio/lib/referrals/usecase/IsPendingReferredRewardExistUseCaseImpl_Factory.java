/*
 * Dagger factory with no dependencies; every get() returns a new
 * IsPendingReferredRewardExistUseCaseImpl, so callers never share one through this factory.
 */
package com.ralvorio.lib.referrals.usecase;

import dagger.internal.Factory;

public final class IsPendingReferredRewardExistUseCaseImpl_Factory
  implements Factory
{
  @Override
  public final Object get()
  {
    return new IsPendingReferredRewardExistUseCaseImpl();
  }
  
  public static final class InstanceHolder
  {
    static
    {
      new IsPendingReferredRewardExistUseCaseImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
