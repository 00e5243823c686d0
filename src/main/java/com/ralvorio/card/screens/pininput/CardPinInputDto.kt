/*
 * Parcelable arguments for the PIN input screen; Parcelize generates the parcel code, so each
 * property type must itself be parcelable.
 */
package com.ralvorio.card.screens.pininput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardPinInputDto(
    val token: String,
    val isResetPin: Boolean,
    val isReplacementCard: Boolean,
    val isActivatingCard: Boolean,
    val cardPinInputModel: CardPinInputModel
) : Parcelable
