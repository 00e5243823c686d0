/*
 * Fills the landing page title slot with a label that shows the fixed text "Landing Page".
 */
package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

object LandingPageTitleSlot {

    @Composable
    fun DS.content() {
        // The title is a literal string, converted with rawData into the label's stringData.
        DS.Label(properties = DSLabel.Properties(stringData = "Landing Page".rawData()))
    }
}
