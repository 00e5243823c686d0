/*
 * Renders the autopay upsell screen for a captured NewTermsAutopayUpsellViewModel by calling
 * WifiDeviceEntity.NewTermsAutopayUpsellScreen with the model, the given Composer and the adjusted
 * changed flags. invoke uses a fixed id, and an unmatched reduced id returns null and renders
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.upsell.newterms.NewTermsAutopayUpsellViewModel
import com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity
import constants.DispatchKeys

class RenderScreen(
    val model: NewTermsAutopayUpsellViewModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) { renderScreen(642264, p1, p2) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderScreen(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val p1 = params[0]
                val p2 = params[1] as Int
                // changed + 1 - (changed and 1) equals changed or 1, so 2 becomes 3 and 3 stays 3.
                WifiDeviceEntity.NewTermsAutopayUpsellScreen(model, p1 as Composer, updateChangedFlags(changed + 1 - (changed and 1)))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderScreen(id, *params)
}
