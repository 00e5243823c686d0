/*
 * Holds one selectable speed option: the velocity reported when it is chosen, plus the icon,
 * label, description and fee text shown for it.
 */
package com.ralvorio.unifiedpayrouter.speedselection.compose

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

data class SpeedOptionData(
    val velocity: EarlyPayVelocity,
    val icon: DSIcon.Properties,
    val label: StringData,
    val description: StringData,
    val fee: StringData,
)
