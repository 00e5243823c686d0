package com.ralvorio.referrals.util;

import dagger.internal.d;

/**
 * Takes five providers, in the order shown, for building a ShareViewModel.
 */
public final class ShareViewModel_Factory
{
   public ShareViewModel_Factory(d outboundReferralsRepositoryProvider,
                                 d referralInviteSentEventHandlerProvider,
                                 d trackingManagerProvider,
                                 d referralSharedPrefsProvider,
                                 d startReferralForResultProvider) {}
}
