package com.ralvorio.balanceshieldv4.valueprop.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.balanceshieldv4.data.BashV4ValuePropUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The balance shield value prop: the state's header colour and illustration, its header, description and bullet
 * points (text to icon name), or the screen's own copy where the state holds none; the CTA confirms, the close icon
 * dismisses.
 */
@Composable
internal fun BashV4ValuePropContent(
    onActionClick: () -> Unit,
    onCloseClick: () -> Unit,
    state: BashV4ValuePropUiState = BashV4ValuePropUiState(
        header = null,
        description = null,
        bulletPoints = null,
        headerColorInt = -2768130,
        illustrationResId = 2131233052,
    ),
) {
    val bulletPoints = state.bulletPoints ?: listOf(
        stringResource(R.string.bash_v4_value_prop_bullet_transfer) to "transfer-out",
        stringResource(R.string.bash_v4_value_prop_bullet_alerts) to "bell-notification",
        stringResource(R.string.bash_v4_value_prop_bullet_settings) to "settings-dial-side",
    )
    DS.LandingPage(
        DSLandingPage.Properties(
            headerColor = Color(state.headerColorInt).colorData(),
            pageHeaderProperties = DSPageHeader.Properties(false),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(state.illustrationResId),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.MatchParent,
                position = DSIllustrationContainer.Position.CenterLeft,
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = (state.header ?: stringResource(R.string.bash_v4_value_prop_title)).rawData(),
                        description = (state.description ?: stringResource(R.string.bash_v4_value_prop_description)).rawData(),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.bash_v4_value_prop_cta).rawData(),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(),
                                onClick = onActionClick,
                            ),
                        ),
                        stretched = true,
                    ),
                ),
            ),
        ),
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone,
                        size = DSIcon.Size.XL,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onCloseClick,
            )
        },
        content = {
            Column(modifier = Modifier.padding(horizontal = DS.spacing.inset.medium)) {
                bulletPoints.forEach { (text, iconName) ->
                    Row(modifier = Modifier.fillMaxWidth().padding(bottom = DS.spacing.vertical.large)) {
                        DS.Icon(DSIcon.Properties(icon = DSIcons.findIcon(iconName.toString()) ?: DSIcons.AlertsFeedback.check))
                        Spacer(modifier = Modifier.width(DS.spacing.component.small))
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                description = text.toString().rawData(),
                                size = DSContentV2.Size.Large,
                            ),
                        )
                    }
                }
            }
        },
    )
}
