/*
 * Dagger factory with no dependencies; each get() returns a new
 * ReferralInviteSentEventHandlerImpl.
 */
package com.ralvorio.lib.referrals.repo;

import dagger.internal.Factory;

public final class ReferralInviteSentEventHandlerImpl_Factory
  implements Factory
{
  /**
   * INSTANCE is created when create() first touches this holder, and each later create() returns
   * that same factory.
   */
  public static final class InstanceHolder
  {
    public static final ReferralInviteSentEventHandlerImpl_Factory INSTANCE = new ReferralInviteSentEventHandlerImpl_Factory();

    private InstanceHolder() {}
  }
  
  @Override
  public final Object get()
  {
    return new ReferralInviteSentEventHandlerImpl();
  }
  
  public static ReferralInviteSentEventHandlerImpl_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }
}
