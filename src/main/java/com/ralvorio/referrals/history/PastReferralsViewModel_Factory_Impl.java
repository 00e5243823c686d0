/*
 * Builds a PastReferralsViewModel from two values the caller supplies, the screen context and the
 * source tag, plus five dependencies pulled from the providers of the wrapped
 * PastReferralsViewModel_Factory. Each create call asks every provider again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.ralvorio.referrals.history;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory;
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.referrals.addressbook.repository.AddressBookRepository;
import com.ralvorio.tracking.models.ReferralSourceTag;

public final class PastReferralsViewModel_Factory_Impl implements PastReferralsViewModel.Factory {
  public final PastReferralsViewModel_Factory factory;

  public PastReferralsViewModel_Factory_Impl(PastReferralsViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final PastReferralsViewModel create(PastReferralsScreenContext initialContext,
      ReferralSourceTag sourceTag) {
    // The providers are untyped, so each cast throws ClassCastException if the wiring hands back
    // the wrong type.
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    OutboundReferralsRepository outboundRepository =
        (OutboundReferralsRepository) factory.outboundRepositoryProvider.get();
    ReferralShareFactory shareFactory = (ReferralShareFactory) factory.shareFactoryProvider.get();
    AddressBookRepository addressBookRepository =
        (AddressBookRepository) factory.addressBookRepositoryProvider.get();
    ReferralConfigVars configVars = (ReferralConfigVars) factory.configVarsProvider.get();
    // Argument order must match the PastReferralsViewModel constructor. The runtime arguments come
    // first, then tracking, the outbound repository, the share factory, the address book
    // repository and the config vars.
    return new PastReferralsViewModel(initialContext, sourceTag, trackingManager, outboundRepository,
        shareFactory, addressBookRepository, configVars);
  }
}
