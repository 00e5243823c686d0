/*
 * Implements ShareViewModel.Factory by joining a per-call SavedStateHandle with dependencies drawn
 * from the delegate's providers. Every create call asks each of the five providers again, casts
 * each result to its concrete type and builds a new view model.
 */
package com.ralvorio.referrals.util;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory;
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler;

public final class ShareViewModel_Factory_Impl implements ShareViewModel.Factory
{
   public final ShareViewModel_Factory delegateFactory;

   public ShareViewModel_Factory_Impl(ShareViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   @Override
   public ShareViewModel create(SavedStateHandle savedStateHandle) {
      // Arguments follow the ShareViewModel constructor's order, with the handle last; a provider
      // that yields the wrong type throws ClassCastException here, before anything is built.
      return new ShareViewModel(
         (Context) delegateFactory.contextProvider.get(),
         (ReferralShareFactory) delegateFactory.referralShareFactoryProvider.get(),
         (OutboundReferralsRepository) delegateFactory.outboundReferralsRepositoryProvider.get(),
         (ReferralInviteSentEventHandler) delegateFactory.referralInviteSentEventHandlerProvider.get(),
         (ReferralConfigVars) delegateFactory.referralConfigVarsProvider.get(),
         savedStateHandle);
   }
}
