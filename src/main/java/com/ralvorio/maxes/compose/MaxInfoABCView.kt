package com.ralvorio.maxes.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.models.MaxDetailsABCState

/**
 * The ABC max details screen: a header whose back button calls onClickBack, then the title, the
 * intro, one bulleted line per factor and the outro, in the order MaxDetailsABCState holds them.
 */
@Composable
fun MaxInfoABCView(
    state: MaxDetailsABCState,
    onClickBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        DS.PageHeader(
            startContent = {
                IconButton(
                    onClick = onClickBack,
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = ofVector(Icons.AutoMirrored.Filled.ArrowBack),
                        ),
                    ),
                    state = DSIconButton.State(),
                )
            },
        )
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = DS.spacing.x.contained),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.x.contained),
        ) {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(state.title),
                    typography = DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading1),
                ),
            )
            DS.Label(DSLabel.Properties(stringData = rawData(state.intro)))
            state.factors.forEach { factor ->
                DS.Label(DSLabel.Properties(stringData = rawData("• $factor"), formatBulletedText = true))
            }
            DS.Label(DSLabel.Properties(stringData = rawData(state.outro)))
        }
    }
}
