/*
 * Parcelable address payload: a full address and an optional second street line.
 */
package com.ralvorio.card.screens.updateaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateAddressDto(
    val fullAddress: String,
    val street2: String?,
) : Parcelable
