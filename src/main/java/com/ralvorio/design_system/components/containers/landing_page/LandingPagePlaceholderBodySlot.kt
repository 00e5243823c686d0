/*
 * Fills a landing page body slot with placeholder content: five SlotBox items stacked in a column
 * and centred horizontally.
 */
package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.preview.SlotBox
import com.ralvorio.design_system.theme.DS

object LandingPagePlaceholderBodySlot {

    @Composable
    fun DS.content() {

        // The column has 16dp padding on every side and 8dp between items, so five boxes give four
        // 8dp gaps.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            repeat(times = 5) { SlotBox() }
        }
    }
}
