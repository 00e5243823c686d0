/*
 * Parcelable description of one easy-tip option row, holding its display mode, optional emoji code
 * and text, selection state and tip amount in cents.
 */
package com.landemex.features.cashouttip.tipconfirmation

import android.os.Parcelable

import com.landemex.features.cashouttip.tip.TipConfirmationItemView
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EasyTipConfirmationItem(
    val mode: TipConfirmationItemView.Mode = TipConfirmationItemView.Mode.NORMAL,
    val emojiCode: Int? = null,
    val text: String? = null,
    val asSelected: Boolean = false,
    val amountToTipInCents: Int
) : Parcelable {

    companion object {
        /**
         * Builds an EMOJI-mode item with every field set; the plain constructor defaults to NORMAL
         * mode with a null emoji and null text.
         */
        fun emojiMode(
            emojiCode: Int,
            text: String,
            asSelected: Boolean,
            amountToTipInCents: Int
        ) = EasyTipConfirmationItem(
            mode = TipConfirmationItemView.Mode.EMOJI,
            emojiCode = emojiCode,
            text = text,
            asSelected = asSelected,
            amountToTipInCents = amountToTipInCents
        )
    }
}
