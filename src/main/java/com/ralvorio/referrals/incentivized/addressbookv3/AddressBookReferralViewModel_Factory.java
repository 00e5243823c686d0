package com.ralvorio.referrals.incentivized.addressbookv3;

import dagger.internal.Provider;

/**
 * Holds one provider per injected dependency of AddressBookReferralViewModel. None is queried here;
 * AddressBookReferralViewModel_Factory_Impl reads them on each create call, together with the three
 * assisted values.
 */
public final class AddressBookReferralViewModel_Factory {
  public final Provider shareFactoryProvider;

  public final Provider referralConfigVarsProvider;

  public final Provider loggerManagerProvider;

  public final Provider localContactsRepositoryProvider;

  public final Provider addressBookRepositoryProvider;

  public final Provider campaignDataModelProvider;

  public final Provider inviteSentEventHandlerProvider;

  public final Provider referralTrackerProvider;

  public final Provider shouldSyncContactsUseCaseProvider;

  public final Provider closeFriendsSuggestionUseCaseProvider;

  public final Provider userModelPrefsProvider;

  public final Provider closeFriendsConfigVarsProvider;

  public AddressBookReferralViewModel_Factory(Provider shareFactoryProvider2,
      Provider referralConfigVarsProvider2, Provider loggerManagerProvider2,
      Provider localContactsRepositoryProvider2, Provider addressBookRepositoryProvider2,
      Provider campaignDataModelProvider2, Provider inviteSentEventHandlerProvider2,
      Provider referralTrackerProvider2, Provider shouldSyncContactsUseCaseProvider2,
      Provider closeFriendsSuggestionUseCaseProvider2, Provider userModelPrefsProvider2,
      Provider closeFriendsConfigVarsProvider2) {
    this.shareFactoryProvider = shareFactoryProvider2;
    this.referralConfigVarsProvider = referralConfigVarsProvider2;
    this.loggerManagerProvider = loggerManagerProvider2;
    this.localContactsRepositoryProvider = localContactsRepositoryProvider2;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider2;
    this.campaignDataModelProvider = campaignDataModelProvider2;
    this.inviteSentEventHandlerProvider = inviteSentEventHandlerProvider2;
    this.referralTrackerProvider = referralTrackerProvider2;
    this.shouldSyncContactsUseCaseProvider = shouldSyncContactsUseCaseProvider2;
    this.closeFriendsSuggestionUseCaseProvider = closeFriendsSuggestionUseCaseProvider2;
    this.userModelPrefsProvider = userModelPrefsProvider2;
    this.closeFriendsConfigVarsProvider = closeFriendsConfigVarsProvider2;
  }
}
