/*
 * A client-side view of a debit card status reply, built from the network DebitCardResponse by
 * fromDebitCardResponse. Plain fields are carried over as they are, while card type and status are
 * translated into local enums whose getValue returns each constant's declared string. Type and
 * status are nullable and default to null, which is also what the mapping yields for any network
 * value it does not list.
 */
package com.ralvorio.data.lightningspeed.model

import com.ralvorio.network.nativeapi.model.DebitCardResponse
import com.ralvorio.network.nativeapi.model.Image

data class DebitCardResponseModel(
    val lastFour: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val active: Boolean,
    val isVerified: Boolean,
    val cardStatusDisplayText: String,
    val debitCardLogo: List<Image>,
    val cardType: CardTypeModel? = null,
    val cardStatus: CardStatusModel? = null
) {

    /**
     * Unlike DebitCardDataModel.CardTypeModel, this enum has no DINERSCLUB or UNIONPAY constant.
     */
    enum class CardTypeModel(private val value: String) {
        NOCARD("NOCARD"),
        AMEX("AMEX"),
        DISCOVER("DISCOVER"),
        JCB("JCB"),
        MASTERCARD("MASTERCARD"),
        VISA("VISA"),
        OTHER("OTHER");
        fun getValue(): String {
            return value
        }

        companion object
    }

    enum class CardStatusModel(private val value: String) {
        Pending("Pending"),
        Approved("Approved"),
        Rejected("Rejected"),
        NoCard("NoCard"),
        Error("Error");

        fun getValue(): String {
            return value
        }

        companion object
    }


    companion object {
        fun fromDebitCardResponse(value: DebitCardResponse): DebitCardResponseModel {
            // Any value not matched by the listed branches falls to else and leaves cardType null,
            // so callers must treat null as an unknown or missing type.
            val cardType = when (value.cardType) {
                DebitCardResponse.CardType.AMEX -> CardTypeModel.AMEX
                DebitCardResponse.CardType.DISCOVER -> CardTypeModel.DISCOVER
                DebitCardResponse.CardType.JCB -> CardTypeModel.JCB
                DebitCardResponse.CardType.MASTERCARD -> CardTypeModel.MASTERCARD
                DebitCardResponse.CardType.VISA -> CardTypeModel.VISA
                DebitCardResponse.CardType.OTHER -> CardTypeModel.OTHER
                DebitCardResponse.CardType.NOCARD -> CardTypeModel.NOCARD
                else -> null
            }
            // Status works the same way: any unlisted network status gives a null cardStatus, not
            // an Error.
            val cardStatus = when (value.cardStatus) {
                DebitCardResponse.CardStatus.Pending -> CardStatusModel.Pending
                DebitCardResponse.CardStatus.Approved -> CardStatusModel.Approved
                DebitCardResponse.CardStatus.Rejected -> CardStatusModel.Rejected
                DebitCardResponse.CardStatus.NoCard -> CardStatusModel.NoCard
                DebitCardResponse.CardStatus.Error -> CardStatusModel.Error
                else -> null
            }
            // The logo list is the network Image list itself, so this model still depends on the
            // network Image type.
            return DebitCardResponseModel(
                active = value.active,
                cardStatusDisplayText = value.cardStatusDisplayText,
                isVerified = value.isVerified,
                lastFour = value.lastFour,
                expirationMonth = value.expirationMonth,
                expirationYear = value.expirationYear,
                debitCardLogo = value.debitCardLogo,
                cardType = cardType,
                cardStatus = cardStatus
            )
        }
    }
}
