/*
 * Dagger factory that builds a StartReferralForResult from three providers: a tracking manager, an
 * invite-sent event handler and referral shared preferences. Each get resolves all three again and
 * returns a new instance.
 */
package com.ralvorio.referrals.util.ui;

import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartReferralForResult_Factory implements Factory
{
   public final Provider managerProvider;
   public final Provider handlerProvider;
   public final Provider prefsProvider;

   public StartReferralForResult_Factory(Provider manager2,
                                         Provider handlerProvider,
                                         Provider prefsProvider) {
      // The constructor parameter named manager2 is what fills managerProvider.
      this.managerProvider = manager2;
      this.handlerProvider = handlerProvider;
      this.prefsProvider = prefsProvider;
   }

   @Override
   public final Object get()
   {
      // Casts run in constructor order; a provider of the wrong type throws ClassCastException
      // before the instance is created.
      TrackingManager trackingManager = ((TrackingManager)managerProvider.get());
      ReferralInviteSentEventHandler referralInviteSentEventHandler =
            ((ReferralInviteSentEventHandler)handlerProvider.get());
      ReferralSharedPrefs referralSharedPrefs =
            ((ReferralSharedPrefs)prefsProvider.get());
      return new StartReferralForResult(trackingManager, referralInviteSentEventHandler, referralSharedPrefs);
   }
}
