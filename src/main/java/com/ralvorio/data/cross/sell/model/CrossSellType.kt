/*
 * Defines the kinds of cross-sell as a sealed hierarchy. Each kind carries a fixed string id,
 * which CrossSellDetails sends as the analytics context.
 */
package com.ralvorio.data.cross.sell.model

import android.os.Parcelable
import com.ralvorio.datacashout.pullforward.models.PullForwardData
import kotlinx.parcelize.Parcelize

sealed class CrossSellType(
    val id: String
) : Parcelable {

    @Parcelize
    data object Bash : CrossSellType(BASH_ID)

    @Parcelize
    data object Referral : CrossSellType(REFERRAL_ID)

    @Parcelize
    data object DebitCardRtp : CrossSellType(DEBIT_CARD_RTP_ID)

    @Parcelize
    data object EarlyPay : CrossSellType(EARLYPAY_ID)

    /**
     * The only variant that carries data, and its id stays the same whatever pullForwardData
     * holds.
     */
    @Parcelize
    data class PullForward(val pullForwardData: PullForwardData? = null) :
        CrossSellType(PULL_FORWARD)
}
