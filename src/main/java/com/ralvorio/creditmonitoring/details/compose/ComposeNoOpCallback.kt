/*
 * Callback that only casts its argument by kind: 0 expects a PromotionUIEvent, 1 a
 * CreditFactorType, any other kind a Boolean, throwing ClassCastException on mismatch.
 */
package com.ralvorio.creditmonitoring.details.compose

import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.promotions.domain.models.PromotionUIEvent

class ComposeNoOpCallback(
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as PromotionUIEvent)
            1 -> (value as CreditFactorType)
            else -> (value as Boolean)
        }
    }
}
