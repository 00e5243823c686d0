/*
 * Models the repayment card on the level-up screen as a sealed set of variants that all share the
 * card id "repayment_card". Each visible variant is Trackable and builds its analytics event name
 * and parameters once, at construction, from its own properties. Callers tell an updated card from
 * a new one through isSameCardAs, not equality.
 */
package com.ralvorio.home.data.levelup.repayment

import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.home.data.levelup.LevelUpCardModel

public sealed class RepaymentCardModel : LevelUpCardModel {

    /**
     * This is assigned in the base constructor, before subclass initializers run, so every
     * variant's eventName reads it as "repayment_card-content".
     */
    override val cardId: String = "repayment_card"

    public companion object

    public data class DueInOneDayAutopayOff(
        val cardSummary: CardSummary,
        val isAutoPayOn: Boolean,
        val amountDue: Cents
    ) : RepaymentCardModel(), LevelUpCardModel.Trackable {

        /**
         * paymentDueInXDay is fixed at 1 here, while the five-day variant passes its days value
         * and PastDue passes 0.
         */
        override val eventName: String = "$cardId-content"
        override val eventParameters: Map<String, Any> =
            mapOf(
                "autoPayStatus" to isAutoPayOn,
                "buttonName" to "Make Payment",
                "buttonText" to "Make Payment",
                "cardType" to "Repayment Date Reminder Card",
                "isMakePaymentButtonVisible" to true,
                "paymentDueInXDay" to 1
            )

        /**
         * This matches any other instance of this variant, so a change in amount or autopay state
         * still counts as the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean {
            return other is DueInOneDayAutopayOff
        }
    }

    /**
     * This is not a data class, so equality is by reference and isSameCardAs is its only value
     * comparison.
     */
    public class DueInFiveDaysAutopayOff(
        val cardToken: String,
        val paymentDueDate: Long,
        val days: Int,
        val amountDue: Cents
    ) : RepaymentCardModel(), LevelUpCardModel.Trackable {

        override val eventName: String = "$cardId-content"
        /**
         * autoPayStatus is always false here, and the offered button is Turn on AutoPay instead of
         * Make Payment.
         */
        override val eventParameters: Map<String, Any> =
            mapOf(
                "autoPayStatus" to false,
                "buttonName" to "Turn on AutoPay",
                "buttonText" to "Turn on AutoPay",
                "cardType" to "Repayment Date Reminder Card",
                "isMakePaymentButtonVisible" to false,
                "paymentDueInXDay" to days
            )

        override fun isSameCardAs(other: LevelUpCardModel): Boolean {
            // Both token and days must agree, so the same token at 5 days and at 4 days counts as
            // a different card.
            return other is DueInFiveDaysAutopayOff && other.cardToken == cardToken && other.days == days
        }
    }

    public data class PastDue(
        val cardSummary: CardSummary,
        val isAutoPayOn: Boolean,
        val amountDue: Cents
    ) : RepaymentCardModel(), LevelUpCardModel.Trackable {

        override val eventName: String = "$cardId-content"
        override val eventParameters: Map<String, Any> =
            mapOf(
                "autoPayStatus" to isAutoPayOn,
                "buttonName" to "Make Payment",
                "buttonText" to "Make Payment",
                "cardType" to "Repayment Date Reminder Card",
                "isMakePaymentButtonVisible" to true,
                "paymentDueInXDay" to 0
            )

        override fun isSameCardAs(other: LevelUpCardModel): Boolean {
            return other is PastDue
        }
    }

    public class SecurityInterestAlert(
        val exerciseDate: String,
        val description: Int,
        val hasEnoughSecuredAccountBalance: Boolean
    ) :
        RepaymentCardModel(), LevelUpCardModel.Trackable {
        override val eventName: String = "$cardId-content"
        /**
         * Unlike the other variants, these parameters omit autoPayStatus and paymentDueInXDay and
         * report the exercise date and balance sufficiency instead.
         */
        override val eventParameters: Map<String, Any> =
            mapOf(
                "cardType" to "Repayment Date Reminder Card",
                "cardName" to "Security Interest",
                "buttonName" to "Make a payment now",
                "buttonText" to "Make a payment now",
                "securityInterestDate" to exerciseDate,
                "hasEnoughBalanceForSecurityInterest" to hasEnoughSecuredAccountBalance
            )

        override fun isSameCardAs(other: LevelUpCardModel): Boolean {
            return other is SecurityInterestAlert
        }
    }

    /**
     * This variant carries no analytics event name or parameters.
     */
    public object Hidden : RepaymentCardModel(), LevelUpCardModel.Hidden {

        override fun isSameCardAs(other: LevelUpCardModel): Boolean {
            return other is Hidden
        }
    }
}
