/*
 * Wraps one call to AddressBookReferralView in an object of type (Composer?, Int) -> Unit that
 * holds every argument of that call, so the view can be drawn again with the same state, texts,
 * slot and callbacks. The Int given to invoke is ignored, and the stored flag words are used
 * instead. None of the stored values is changed after construction.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText

internal class AddressBookReferralViewComposable(
    private val state: AddressBookViewState,
    private val viewTexts: AddressBookViewText,
    private val referralHeader: String,
    private val referralContent: String,
    private val expireInfoText: String,
    private val onCloseIconClicked: () -> Unit,
    private val onPastReferralClicked: () -> Unit,
    private val onInviteContactsClicked: () -> Unit,
    private val onShareMyLinkClicked: () -> Unit,
    private val onSearchFocused: () -> Unit,
    private val onInviteContactClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactsClicked: (AddressBookItem) -> Unit,
    private val termsAndConditionsSlot: @Composable () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The first flag word is passed with its lowest bit set and its other bits kept, so 6 becomes
     * 7 and 7 stays 7. changed1 is passed on exactly as it was stored.
     */
    override fun invoke(composer: Composer?, i: Int) {
        AddressBookReferralView(
            state = state,
            viewTexts = viewTexts,
            referralHeader = referralHeader,
            referralContent = referralContent,
            expireInfoText = expireInfoText,
            onCloseIconClicked = onCloseIconClicked,
            onPastReferralClicked = onPastReferralClicked,
            onInviteContactsClicked = onInviteContactsClicked,
            onShareMyLinkClicked = onShareMyLinkClicked,
            onSearchFocused = onSearchFocused,
            onInviteContactClicked = onInviteContactClicked,
            onResendInviteContactsClicked = onResendInviteContactsClicked,
            termsAndConditionsSlot = termsAndConditionsSlot,
            composer = composer,
            changed or 0x1,
            changed1
        )
    }
}
