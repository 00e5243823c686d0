/*
 * Holds one javax.inject.Provider for each dependency of the address-book referral view model, so
 * that each dependency is resolved when a view model is built rather than when this factory is
 * wired. The companion Impl class reads these public final fields directly and calls get() on
 * every one each time it creates a view model. Two providers share the CoroutineDispatcher type,
 * so which one serves as default and which as main is fixed only by argument position.
 */
package com.ralvorio.referrals.incentivized.addressbook;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.addressbook.AddressBookConfigVars;
import com.ralvorio.referrals.addressbook.LocalAddressBookContactsRepository;
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository;
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository;
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;
import com.ralvorio.referrals.main.ReferralInviteSentRepositoryInterface;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddressBookReferralViewModel_Factory {
  public final Provider<ReferralShareRepository> referralShareRepositoryProvider;

  public final Provider<AddressBookConfigVars> configVarsProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<LocalAddressBookContactsRepository> localAddressBookRepoProvider;

  public final Provider<NativeApiAddressBookRepository> nativeApiAddressBookRepoProvider;

  public final Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider;

  /**
   * Has the same type as mainDispatcherProvider, so passing the two in swapped order still
   * compiles, but each view model would then run its work on the other dispatcher.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<ReferralInviteSentRepositoryInterface> referralInviteSentRepositoryProvider;

  /**
   * The type AddressbookReferralConfigVars is separate from the AddressBookConfigVars held in
   * configVarsProvider, and both are passed to the view model.
   */
  public final Provider<AddressbookReferralConfigVars> addressBookReferralConfigVarsProvider;

  /**
   * Stores each provider as given, without null checks; a null provider fails with a
   * NullPointerException only when the Impl calls get() on it during creation.
   */
  public AddressBookReferralViewModel_Factory(
      Provider<ReferralShareRepository> referralShareRepositoryProvider,
      Provider<AddressBookConfigVars> configVarsProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<LocalAddressBookContactsRepository> localAddressBookRepoProvider,
      Provider<NativeApiAddressBookRepository> nativeApiAddressBookRepoProvider,
      Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ReferralInviteSentRepositoryInterface> referralInviteSentRepositoryProvider,
      Provider<AddressbookReferralConfigVars> addressBookReferralConfigVarsProvider) {
    this.referralShareRepositoryProvider = referralShareRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.localAddressBookRepoProvider = localAddressBookRepoProvider;
    this.nativeApiAddressBookRepoProvider = nativeApiAddressBookRepoProvider;
    this.incentivizedCampaignDataModelProvider = incentivizedCampaignDataModelProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.referralInviteSentRepositoryProvider = referralInviteSentRepositoryProvider;
    this.addressBookReferralConfigVarsProvider = addressBookReferralConfigVarsProvider;
  }
}
