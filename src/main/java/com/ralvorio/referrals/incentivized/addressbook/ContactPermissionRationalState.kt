/*
 * Two Parcelable singleton states, Init and ShowSharesheetPrompt, so either can be written to a
 * Parcel.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContactPermissionRationalState : Parcelable {
    @Parcelize
    object Init : ContactPermissionRationalState()

    @Parcelize
    object ShowSharesheetPrompt : ContactPermissionRationalState()
}
