/*
 * Parcelable holder for a single flag, showAsDialog, which Parcelize generates the parcel code for
 * so it can travel in a Bundle.
 */
package com.ralvorio.referrals.addressbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBookReferralsDto(
    val showAsDialog: Boolean,
) : Parcelable
