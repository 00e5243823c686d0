package com.ralvorio.promotions.presentation.compose

import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.PromotionUIEvent

// Shared no-op Function1: every branch only checks the type of its argument and returns Unit.
// `kind` picks which argument type is expected.
internal class PromotionLambdaDispatcher(private val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * Throws when the value is not of the type expected for the current kind. Null also throws,
     * since every cast is to a non-null type.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> value as String
            1 -> value as String
            2 -> value as String
            3 -> value as String
            4 -> value as String
            5 -> value as String
            6 -> value as String
            7 -> value as String
            8 -> value as String
            9 -> value as String
            10 -> value as String
            11 -> value as String
            12 -> value as String
            13 -> value as String
            // Kinds 14 to 16 expect PromotionUIEvent. Kind 17 and every other value, including
            // negatives, expect PromoAction.
            14 -> value as PromotionUIEvent
            15 -> value as PromotionUIEvent
            16 -> value as PromotionUIEvent
            17 -> value as PromoAction
            else -> value as PromoAction
        }
    }
}
