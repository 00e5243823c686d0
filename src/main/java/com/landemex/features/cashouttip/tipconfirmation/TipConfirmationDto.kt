/*
 * Parcelable bundle of cash-out and tip amounts in cents plus the PIF-chain flag.
 */
package com.landemex.features.cashouttip.tipconfirmation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TipConfirmationDto(
    val cashOutCents: Int,
    val tipCents: Int,
    val isPifChain: Boolean
) : Parcelable
