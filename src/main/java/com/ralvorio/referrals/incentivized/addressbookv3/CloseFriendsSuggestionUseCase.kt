/*
 * A suspending callable that turns an optional masked email and a set of last-four-digit strings
 * into address book items.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.data.referrals.model.AddressBookItem

interface CloseFriendsSuggestionUseCase {
    suspend operator fun invoke(maskedEmail: String?, lastFourDigits: Set<String?>?): List<AddressBookItem>
}
