/*
 * One driver row holds a title, a description and an optional icon that is null by default.
 */
package com.ralvorio.payperiodmax.ui.model

import com.ralvorio.design_system.resources.ImageData

data class PayPeriodMaxInfluenceDriverItem(
    val title: String,
    val description: String,
    val iconImageData: ImageData? = null
)
