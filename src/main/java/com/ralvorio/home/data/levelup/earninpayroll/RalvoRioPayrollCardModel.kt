/*
 * Models the payroll card as sealed states: one data-bearing content case plus loading, empty and
 * hidden cases, all sharing one card id from the base class. Consumers compare states with
 * isSameCardAs. The content case also builds the analytics parameters for its event.
 */
package com.ralvorio.home.data.levelup.earninpayroll

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class RalvoRioPayrollCardModel : LevelUpCardModel {
    data class Content(
        val employerName: String,
        val employerAvatarUrl: String?,
        val employerInitials: String,
        val daysUntilPaycheck: Int,
        val paydayStart: String,
        val paydayEnd: String,
        val progressPercentage: Float,
        val earlyPayEnabled: Boolean,
        val earlyPayReceived: Boolean,
        val homeWorkUrl: String,
        val paycheckStatus: PaycheckStatus,
        val additionalAnalyticsParams: Map<String, Any?>,
    ) : RalvoRioPayrollCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        /**
         * Every content instance reports the same event name, "ralvorio_payroll_card".
         */
        override val eventName = cardId
        /**
         * The extras are appended with map plus, so a key in additionalAnalyticsParams such as
         * "cardType" replaces the fixed value. The merge is done once, at construction.
         */
        override val eventParameters = mapOf(
            "cardType" to "Payroll paycheck tile",
            "cardName" to "Payroll paycheck tile",
        ) + additionalAnalyticsParams

        /**
         * This uses data-class equality, so any changed field makes a different card. For example,
         * progressPercentage going from 0.5 to 0.6 gives a different card.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = model == this
    }

    class Loading(
        override val isVisible: Boolean = true,
    ) : RalvoRioPayrollCardModel(), LevelUpCardModel.Loading {
        /**
         * Loading is not a data class, so this check is by type only and ignores isVisible.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = model is Loading
    }

    object Empty : RalvoRioPayrollCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Empty
    }

    object Hidden : RalvoRioPayrollCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }

    enum class PaycheckStatus {
        UPCOMING,
        PENDING_TODAY,
        PAID_TODAY,
        PAID_YESTERDAY,
        PENDING_EMPLOYER_CONFIRMATION,
    }

    /**
     * Declared once in the sealed base, so every state reports "ralvorio_payroll_card".
     */
    override val cardId: String
        get() = "ralvorio_payroll_card"
}
