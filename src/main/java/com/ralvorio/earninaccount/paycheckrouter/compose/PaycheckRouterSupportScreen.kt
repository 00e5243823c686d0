/*
 * Renders a support page as one full-width column: a page header with a back chevron, a scrollable
 * middle holding an illustration, a title and a description, and a primary contact button beneath.
 * PaycheckRouterSupportScreen stacks the three parts, takes the title, description and button text
 * from the screen data, and passes both callbacks straight through. The middle part takes the
 * leftover height, so it scrolls while the header and button stay in place.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.configvars.paycheckrouter.PaycheckRouterSupportScreenData
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.R

/**
 * Navigation and support handling stay with the caller; this function only hands the two callbacks
 * to the header icon and the button.
 */
@Composable
public fun PaycheckRouterSupportScreen(
    supportScreenData: PaycheckRouterSupportScreenData,
    onBackPress: () -> Unit,
    onContactSupportPress: () -> Unit,
)
{
    // The order of the three calls below sets the top-to-bottom order. SupportTitleAndBody must
    // sit directly inside this Column because its weight needs ColumnScope.
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        HeaderContent(onBackPress = onBackPress)
        SupportTitleAndBody(title = supportScreenData.title, description = supportScreenData.description)
        SupportActionButton(text = supportScreenData.buttonText, onClick = onContactSupportPress)
    }
}

@Composable
fun HeaderContent(onBackPress: () -> Unit)
{
    // Builds a tertiary icon button showing a left chevron in standalone context. These properties
    // are rebuilt on every recomposition.
    val iconButtonProperties = DSIconButton.Properties(
        hierarchy = DSButton.Hierarchy.Tertiary,
        icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.Arrows.chevronLeft,
        ),
    )
    // Only the header's start slot is filled, so the header shows just the back button.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                iconButtonProperties,
                DSIconButton.State(),
                onClick = remember(onBackPress) { { onBackPress() } },
            )
        },
    )
}

/**
 * The ColumnScope receiver is needed for Modifier.weight, so this can only be called inside a
 * Column.
 */
@Composable
fun ColumnScope.SupportTitleAndBody(
    title: String,
    description: String,
)
{
    val titleProperties = DSLabel.Properties(
            title.toStringData(),
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
        )
    val descriptionProperties = DSLabel.Properties(
        description.toStringData(),
        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
    )
    // Weight 1f gives this column the height left after the header and button. verticalScroll lets
    // a long description scroll within that space instead of pushing the button off screen.
    Column(
        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        Spacer(modifier = Modifier.height(DS.spacing.scaleSpacing.md))
        Image(
            painter = painterResource(R.drawable.paycheck_router_support_illustration),
            contentDescription = null,
            modifier = Modifier.width(168.dp).offset(x = (-10).dp),
        )
        Spacer(modifier = Modifier.height(2.dp))
        // Only the text gets horizontal layout padding; the illustration above stays unpadded.
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.layout.horizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            DS.Label(titleProperties)
            Spacer(modifier = Modifier.height(DS.spacing.scaleSpacing.xs))
            DS.Label(descriptionProperties)
        }
    }
}

/**
 * Wraps the single contact button in a vertical, stretched button group, padded at the sides and
 * above and below.
 */
@Composable
fun SupportActionButton(
    text: String,
    onClick: () -> Unit,
)
{
    Column(
        modifier = Modifier.padding(
            horizontal = DS.spacing.layout.horizontal,
            vertical = DS.spacing.scaleSpacing.md,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        DS.ButtonGroup(
            DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        DSButton.Properties(
                            label = text.toStringData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        DSButton.State(),
                        onClick = remember(onClick) { { onClick() } }
                    )
                ),
                vertical = true,
                stretched = true,
            ),
        )
    }
}
