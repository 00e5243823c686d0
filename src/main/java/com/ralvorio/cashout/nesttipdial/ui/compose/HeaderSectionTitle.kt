package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Internal Title content view for the header section.
 * @param uiState NestTipDialUiState - UI state data model that contains the navigation title.
 */
@Composable
internal fun HeaderSectionTitle(uiState: NestTipDialUiState) {
    // The title is raw text rather than a string resource, so navigationTitle is shown exactly as
    // given and centered.
    DS.ContentV2(
        DSContentV2.Properties(
            alignment = DSLabel.Alignment.Center,
            label = rawData(uiState.navigationTitle),
        )
    )
}
