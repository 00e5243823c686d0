/*
 * Adapts MpoValuePropViewModel to a plain function type. Each invoke passes the event with a fixed
 * selector to a dispatcher, which hands it to handleValuePropV2InteractionEvent when the remainder
 * matches.
 */
package com.ralvorio.promotions.presentation.di

import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropV2InteractionEvent
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import constants.DispatchKeys

internal class ValuePropEventHandler(
    private val viewModel: MpoValuePropViewModel
) : (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit {
    private fun dispatchValuePropEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2675ea28 xor DispatchKeys.key())) {
            // Any other remainder drops the event without effect.
            6953 -> {
                val event = os[0] as EarlyPayUpgradeValuePropV2InteractionEvent
                viewModel.handleValuePropV2InteractionEvent(event = event)
            }
        }
        return null
    }

    override fun invoke(event: EarlyPayUpgradeValuePropV2InteractionEvent) {
        dispatchValuePropEvent(0xcda1c, event)
    }
}
