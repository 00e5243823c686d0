/*
 * Holds the five Dagger providers a ShareViewModel needs, so ShareViewModel_Factory_Impl can
 * resolve them each time it creates a view model. It does not implement Factory itself, because
 * the SavedStateHandle only arrives at creation time.
 */
package com.ralvorio.referrals.util;

import dagger.internal.Provider;

public final class ShareViewModel_Factory
{
   /**
    * Public so ShareViewModel_Factory_Impl, in this package, reads each provider directly and
    * casts what it returns.
    */
   public final Provider contextProvider;

   public final Provider referralShareFactoryProvider;

   public final Provider outboundReferralsRepositoryProvider;

   public final Provider referralInviteSentEventHandlerProvider;

   public final Provider referralConfigVarsProvider;

   public ShareViewModel_Factory(Provider contextProvider,
                                 Provider referralShareFactoryProvider,
                                 Provider outboundReferralsRepositoryProvider,
                                 Provider referralInviteSentEventHandlerProvider,
                                 Provider referralConfigVarsProvider) {
      this.contextProvider = contextProvider;
      this.referralShareFactoryProvider = referralShareFactoryProvider;
      this.outboundReferralsRepositoryProvider = outboundReferralsRepositoryProvider;
      this.referralInviteSentEventHandlerProvider = referralInviteSentEventHandlerProvider;
      this.referralConfigVarsProvider = referralConfigVarsProvider;
   }
}
