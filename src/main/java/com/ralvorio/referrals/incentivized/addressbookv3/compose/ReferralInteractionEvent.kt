package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.referrals.models.TermsOfService

/**
 * What the referral screens (address book, contact sheet, Tip Yourself modal, exit survey)
 * report to AddressBookReferralViewModel.handleEvent.
 */
abstract class ReferralInteractionEvent {
    object Share : ReferralInteractionEvent()
    object Invite : ReferralInteractionEvent()
    data class InviteContact(val contact: AddressBookItem) : ReferralInteractionEvent()
    object OnBackPressed : ReferralInteractionEvent()
    object OnContactsSheetDismiss : ReferralInteractionEvent()
    object OnLoadMorePastReferrals : ReferralInteractionEvent()
    object OnPastReferralClicked : ReferralInteractionEvent()
    object OnSearchClicked : ReferralInteractionEvent()
    data class OnPastReferralActionTapped(val referralId: String) : ReferralInteractionEvent()
    object AlertToastShown : ReferralInteractionEvent()
    object AlertToastHidden : ReferralInteractionEvent()
    object OnShareMyLinkTapped : ReferralInteractionEvent()
    object ExitSearchMode : ReferralInteractionEvent()
    data class OnSearchTextChanged(val query: String) : ReferralInteractionEvent()
    object OnDismissReferralShare : ReferralInteractionEvent()
    object OnTipYourselfModalDismissed : ReferralInteractionEvent()
    object OnContactSheetDismissed : ReferralInteractionEvent()
    data class OnCloseFriendClick(val contact: AddressBookItem) : ReferralInteractionEvent()
    object OnInviteContactClicked : ReferralInteractionEvent()
    data class OnInviteContactItemClicked(val contact: AddressBookItem) : ReferralInteractionEvent()
    data class OnResendInviteContactClicked(val contact: AddressBookItem) : ReferralInteractionEvent()
    object OnModalPrimaryButtonClicked : ReferralInteractionEvent()
    object OnModalSecondaryButtonClicked : ReferralInteractionEvent()
    data class OnGoToTipYourself(val rewardAmount: Int = 0) : ReferralInteractionEvent()
    object OnRequestContactPermission : ReferralInteractionEvent()
    object OnDismissRationaleModal : ReferralInteractionEvent()
    data class OnReferralExitSurveyOptionClicked(val optionIndex: Int) : ReferralInteractionEvent()
    object OnReferralExitSurveySubmitClicked : ReferralInteractionEvent()
    object OnReferralExitSurveyDismissed : ReferralInteractionEvent()
    data class OnTermsOfServicesClicked(val action: TermsOfService.Action) : ReferralInteractionEvent()
    object OnFaqClicked : ReferralInteractionEvent()
    data class OnTysModalUsedRalvoRio(val referrerRewardAmount: Int) : ReferralInteractionEvent()
    data class OnTysModalCompleted(val referrerRewardAmount: Int, val referralRewardDate: String) : ReferralInteractionEvent()
    object OnTysDismissTapped : ReferralInteractionEvent()
    object OnTysInfoPrimaryButtonTapped : ReferralInteractionEvent()
    object OnTysInfoSecondaryButtonTapped : ReferralInteractionEvent()
}
