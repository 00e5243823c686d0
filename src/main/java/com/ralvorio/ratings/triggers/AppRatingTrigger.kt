/*
 * Models the events that can prompt an app rating request, each pairing a fixed TriggerId with a
 * map of condition values held as strings. Callers can read id and data the same way for every
 * subtype or switch on the sealed cases. The subtypes that carry event details build their map
 * from their properties, while the two object subtypes supply no conditions.
 */
package com.ralvorio.ratings.triggers

import com.ralvorio.ratings.models.AppRatingConditionType
import com.ralvorio.ratings.models.TriggerId

sealed interface AppRatingTrigger {
    val id: TriggerId
    val data: Map<AppRatingConditionType, String>

    data class CashOutCompleted(
        val cashOutAmount: Int,
        val isLightningSpeed: Boolean,
        val totalCashOuts: Int,
        val isFirstCashOut: Boolean,
        val tipAmount: Int
    ) : AppRatingTrigger {
        override val id: TriggerId
            get() = TriggerId.CASH_OUT_COMPLETED_V1

        // The map is rebuilt on every access and each value is the property's toString, so an
        // amount of 250 with lightning speed yields "250" and "true".
        override val data: Map<AppRatingConditionType, String>
            get() = mapOf(
                AppRatingConditionType.CASH_OUT_AMOUNT to cashOutAmount.toString(),
                AppRatingConditionType.IS_LIGHTNING_SPEED to isLightningSpeed.toString(),
                AppRatingConditionType.TOTAL_CASH_OUTS to totalCashOuts.toString(),
                AppRatingConditionType.IS_FIRST_CASH_OUT to isFirstCashOut.toString(),
                AppRatingConditionType.TIP_AMOUNT to tipAmount.toString()
            )
    }

    data class NetPromoterScore(
        val score: Int
    ) : AppRatingTrigger {
        override val id: TriggerId
            get() = TriggerId.NPS_SURVEY_V1

        override val data: Map<AppRatingConditionType, String>
            get() = mapOf(
                AppRatingConditionType.NPS_SCORE to score.toString()
            )
    }

    /**
     * Takes no parameters, so a single instance with an empty condition map is enough.
     */
    data object EarlyPayPaycheckArrivedV1 : AppRatingTrigger {
        override val id: TriggerId
            get() = TriggerId.EARLY_PAY_PAYCHECK_ARRIVED_V1
        override val data: Map<AppRatingConditionType, String>
            get() = emptyMap()
    }

    data object DebugTrigger : AppRatingTrigger {
        override val id: TriggerId
            get() = TriggerId.DEBUG_TRIGGER
        override val data: Map<AppRatingConditionType, String>
            get() = emptyMap()
    }
}
