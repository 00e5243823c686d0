/*
 * Adapts a radio-group selection callback, which receives an index and properties, into a callback
 * that receives the chosen option's velocity.
 */
package com.ralvorio.marketplace.compose

import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.unifiedpayrouter.speedselection.compose.SpeedOptionData

/**
 * Passes the velocity of the speed option at the selected index to [callback].
 */
internal class ComposeLambdaDispatcher(
    private val callback: (EarlyPayVelocity) -> Unit,
    private val items: List<SpeedOptionData>,
) : (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit {
    override fun invoke(
        index: Int,
        properties: DSSuperRadioGroup.SuperRadioInput.Properties,
    ) {
        // The properties are ignored, and an index outside items throws IndexOutOfBoundsException.
        callback(items[index].velocity)
    }
}
