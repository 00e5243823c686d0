/*
 * Wraps a plain string as a text label type for the design-system slider.
 */
package com.ralvorio.bashwithach.landing.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData

/**
 * Only the label's text is set; every other label property keeps its default.
 */
@Composable
internal fun labelProperty(name: String) = DSSlider.LabelType.Text(
    DSLabel.Properties(stringData = name.stringData())
)
