package com.ralvorio.referrals.util;

import dagger.internal.Provider;

/**
 * Takes five providers, in the order shown, for building a ShareViewModel.
 */
public final class ShareViewModel_Factory
{
   public ShareViewModel_Factory(Provider outboundReferralsRepositoryProvider,
                                 Provider referralInviteSentEventHandlerProvider,
                                 Provider trackingManagerProvider,
                                 Provider referralSharedPrefsProvider,
                                 Provider startReferralForResultProvider) {}
}
