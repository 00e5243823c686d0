/*
 * Defines a closed set of upsell card shapes, each holding styleable text and an icon resource, so
 * callers can match on the variant exhaustively.
 */
package com.ralvorio.cashout.confirmation.upsell

import androidx.annotation.DrawableRes
import com.ralvorio.ui.util.style.IStyleableText

sealed class CashOutUpsellCard {
    data class OneButtonCashOutUpsellCard(
        @DrawableRes val icon: Int,
        val title: IStyleableText,
        val body: IStyleableText,
        val button: IStyleableText
    ) : CashOutUpsellCard()

    /**
     * Unlike the one-button card, its icon may be null, and it carries two timestamps plus
     * separate positive and negative buttons.
     */
    data class TwoButtonRepeatActivationCard(
        @DrawableRes val icon: Int?,
        val title: IStyleableText,
        val body: IStyleableText,
        val scheduledRequestDate: Long,
        val estimatedArrivalDate: Long,
        val positiveButton: IStyleableText,
        val negativeButton: IStyleableText
    ) : CashOutUpsellCard()
}
