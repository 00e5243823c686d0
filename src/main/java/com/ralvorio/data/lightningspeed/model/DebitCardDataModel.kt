/*
 * Holds debit card details on the client side and converts them to the network DebitCardData
 * through toDebitCardData. The conversion assigns each field by name and maps the local card type
 * onto the network's smaller set of types.
 */
package com.ralvorio.data.lightningspeed.model

import com.ralvorio.network.nativeapikamino.model.DebitCardData

data class DebitCardDataModel(
    val debitCardNumber: String,
    val IV: String,
    val expMonth: Int,
    val expYear: Int,
    val lastFour: String,
    val cardType: CardTypeModel
) {

    enum class CardTypeModel(private val value: String) {
        NOCARD("NOCARD"),
        AMEX("AMEX"),
        DISCOVER("DISCOVER"),
        JCB("JCB"),
        MASTERCARD("MASTERCARD"),
        VISA("VISA"),
        DINERSCLUB("DINERSCLUB"),
        UNIONPAY("UNIONPAY"),
        OTHER("OTHER");

        companion object
    }

    companion object {
        fun toDebitCardData(value: DebitCardDataModel): DebitCardData {
            val cardType = when (value.cardType) {
                CardTypeModel.AMEX -> DebitCardData.CardType.AMEX
                CardTypeModel.DISCOVER -> DebitCardData.CardType.DISCOVER
                CardTypeModel.JCB -> DebitCardData.CardType.JCB
                CardTypeModel.MASTERCARD -> DebitCardData.CardType.MASTERCARD
                CardTypeModel.VISA -> DebitCardData.CardType.VISA
                CardTypeModel.NOCARD -> DebitCardData.CardType.NOCARD
                // DINERSCLUB, UNIONPAY and OTHER all become OTHER, so the exact type cannot be
                // recovered from the result. The when has no else, so adding a CardTypeModel
                // constant breaks compilation until it is mapped here.
                CardTypeModel.DINERSCLUB,
                CardTypeModel.UNIONPAY,
                CardTypeModel.OTHER -> DebitCardData.CardType.OTHER
            }
            // The IV field is passed through unchanged.
            return DebitCardData(
                debitCardNumber = value.debitCardNumber,
                IV = value.IV,
                expMonth = value.expMonth,
                lastFour = value.lastFour,
                cardType = cardType,
                expYear = value.expYear
            )
        }
    }
}
