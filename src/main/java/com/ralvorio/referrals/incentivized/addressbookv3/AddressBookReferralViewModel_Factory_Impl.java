/*
 * Assembles an AddressBookReferralViewModel from three runtime arguments, a SavedStateHandle, a
 * Context and a ReferralSourceTag. It adds twelve dependencies read from the providers of the
 * wrapped AddressBookReferralViewModel_Factory. Every create call queries all twelve providers
 * again and passes the results straight through, so nothing is cached here. The factory's provider
 * fields are read directly by name, so renaming one there breaks this class.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory;
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler;
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel;
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.addressbook.repository.AddressBookRepository;
import com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository;
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralTracker;
import com.ralvorio.tracking.models.ReferralSourceTag;

public final class AddressBookReferralViewModel_Factory_Impl implements AddressBookReferralViewModel.Factory {
  /**
   * This is the only source of dependencies; its provider fields decide whether each create call
   * gets new or reused instances.
   */
  public final AddressBookReferralViewModel_Factory factory;

  public AddressBookReferralViewModel_Factory_Impl(AddressBookReferralViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final AddressBookReferralViewModel create(SavedStateHandle extras, Context context,
      ReferralSourceTag referralSourceTag) {
    // Each cast below throws ClassCastException when create runs if a provider is bound to the
    // wrong type.
    ReferralShareFactory shareFactory = (ReferralShareFactory) factory.shareFactoryProvider.get();
    ReferralConfigVars referralConfigVars = (ReferralConfigVars) factory.referralConfigVarsProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    LocalAddressBookContactsRepository localContactsRepository =
        (LocalAddressBookContactsRepository) factory.localContactsRepositoryProvider.get();
    AddressBookRepository addressBookRepository =
        (AddressBookRepository) factory.addressBookRepositoryProvider.get();
    IncentivizedCampaignDataModel campaignDataModel =
        (IncentivizedCampaignDataModel) factory.campaignDataModelProvider.get();
    ReferralInviteSentEventHandler inviteSentEventHandler =
        (ReferralInviteSentEventHandler) factory.inviteSentEventHandlerProvider.get();
    ReferralTracker referralTracker = (ReferralTracker) factory.referralTrackerProvider.get();
    ShouldSyncContactsUseCase shouldSyncContactsUseCase =
        (ShouldSyncContactsUseCase) factory.shouldSyncContactsUseCaseProvider.get();
    CloseFriendsSuggestionUseCase closeFriendsSuggestionUseCase =
        (CloseFriendsSuggestionUseCase) factory.closeFriendsSuggestionUseCaseProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    CloseFriendsConfigVars closeFriendsConfigVars =
        (CloseFriendsConfigVars) factory.closeFriendsConfigVarsProvider.get();
    // Arguments are positional: the three runtime values come first, then the dependencies in the
    // order they were fetched above. The two ConfigVars types sit far apart, so keep this order
    // aligned with the constructor when adding or removing a dependency.
    return new AddressBookReferralViewModel(extras, context, referralSourceTag, shareFactory,
        referralConfigVars, loggerManager, localContactsRepository, addressBookRepository,
        campaignDataModel, inviteSentEventHandler, referralTracker, shouldSyncContactsUseCase,
        closeFriendsSuggestionUseCase, userModelPrefs, closeFriendsConfigVars);
  }
}
