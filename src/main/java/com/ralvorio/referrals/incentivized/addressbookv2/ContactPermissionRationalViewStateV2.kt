/*
 * Parcelable snapshot of the two flags and the expiry text, so saveState can store it.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactPermissionRationalViewStateV2(
    val isRationaleSheetVisible: Boolean = false,
    val isRationalPromptVisible: Boolean = false,
    val expiryText: String = "",
) : Parcelable
