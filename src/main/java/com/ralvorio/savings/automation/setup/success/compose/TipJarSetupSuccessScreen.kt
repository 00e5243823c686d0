/*
 * Builds a confirmation screen as a vertical stack: an illustrated header with a back arrow, a
 * title and body resolved from TipJarSetupSuccessState, a flexible spacer and a single
 * call-to-action button. TipJarSetupSuccessScreen is the entry point. It turns the state's
 * resource ids into design-system data and hands them to HeaderIllustration, SuccessContent and
 * DoneButton. One onDismissed callback serves both the back arrow and the button, so either closes
 * the screen the same way.
 */
package com.ralvorio.savings.automation.setup.success.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.automation.setup.success.TipJarSetupSuccessState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag

/**
 * Renders the title and body, each formatted from a string resource plus its argument list, which
 * is turned into an array for resourceWithArguments. The title uses the XXL marketing style and
 * the body the large content style, both left-aligned. contentPadding surrounds the column and
 * also separates the two blocks.
 */
@Composable
fun SuccessContent(
    state: TipJarSetupSuccessState,
) {
    Column(
        modifier = Modifier.withTag("AUTO_SAVE_SUCCESS_SCREEN_TAG")
            .fillMaxWidth()
            .padding(all = DS.dimensions.spacing.contentPadding),
    ) {
        // Header
        DS.Header(
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    size = DSContent.Size.XXL,
                    alignment = DSLabel.Alignment.Left,
                    label = resourceWithArguments(state.titleArgs.toTypedArray(), state.titleRes).build(),
                    fontType = FontType.Marketing,
                ),
            ),
        )
        // Content V2
        Spacer(
            modifier = Modifier.height(
                DS.dimensions.spacing.contentPadding,
            ),
        )
        // When contentArgs is empty, as in the default state, the description receives an empty
        // argument array.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                description = resourceWithArguments(state.contentArgs.toTypedArray(), state.contentRes).build(),
            ),
        )

        // Trailing bottomSpacing separates the text from whatever follows it in the parent column.
        Spacer(
            modifier = Modifier.height(
                DS.dimensions.spacing.bottomSpacing,
            ),
        )
    }
}

/**
 * Wraps one large button in a design-system button group with contentPadding on all sides. The
 * label arrives already resolved, so the caller decides which string is shown.
 */
@Composable
fun DoneButton(
    ctaTitle: StringData,
    onClick: () -> Unit,
) {
    DS.ButtonGroup(
        modifier = Modifier
            .padding(all = DS.dimensions.spacing.contentPadding)
            .withTag("AUTO_SAVE_SUCCESS_SCREEN_DONE_BUTTON_TAG"),
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = ctaTitle,
                        size = DSButton.Size.Large,
                    ),
                    state = DSButton.State(),
                    onClick = onClick,
                ),
            ),
            true,
            true,
        ),
    )
}

/**
 * Draws the colored top area: status bar, page header with a back chevron, and the illustration.
 * The illustration box is at least 20% of the screen height. Its lower half is painted in the
 * primary surface color, so the image straddles the edge between the secondary header color above
 * and the primary color below.
 */
@Composable
fun HeaderIllustration(
    graphic: ImageDataResource,
    onBackPress: () -> Unit,
) {

    val colors = DS.colors

    // Screen height in dp as an integer. For example, 800 gives a minimum box height of 800 * 0.2
    // = 160.dp.
    val screenHeight: Int = LocalConfiguration.current.screenHeightDp
    // header background
    val headerColor = colors.surface.secondary.toColor()
    // headerColor feeds both the status bar and the Column background, so the two show the same
    // secondary surface color.
    StatusBar(
        color = headerColor,
    )

    // background color
    Column(
        modifier = Modifier
            .background(
                color = headerColor,
                shape = RectangleShape,
            ),
    ) {
        // Page header
        DS.PageHeader(
            properties = DSPageHeader.Properties(true),
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackPress,
                )
            },
        )
        // IntrinsicSize.Min sizes the box to its children's minimum height, while defaultMinSize
        // keeps it from going below the 20% floor. The half-height spacer inside depends on this
        // bounded height.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .defaultMinSize(
                    minHeight = (screenHeight * 0.2f).dp,
                ),
        ) {
            // lower-half background behind the illustration
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(
                        1.0f,
                    )
                    .fillMaxHeight(
                        0.5f,
                    )
                    .align(Alignment.BottomCenter)
                    .background(
                        DS.colors.surface.primary.toColor(),
                        RectangleShape,
                    ),
            )
            // Box draws its children in order, so the illustration, placed after the spacer, is
            // drawn on top of the two-color background.
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = graphic,
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.WrapContent,
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(
                        aspectRatio = DSFixedAspectRatio.AspectRatio.OneOne,
                        orientation = DSFixedAspectRatio.Orientation.Landscape,
                    ),
                ),
            )
        }
    }
}

/**
 * The image id is wrapped with ofResource before it reaches the header. The back arrow and the
 * button share onDismissed.
 */
@Composable
fun TipJarSetupSuccessScreen(
    state: TipJarSetupSuccessState,
    onDismissed: () -> Unit,
) {

    // The weighted spacer below takes the height left over by the other children, so DoneButton
    // sits at the bottom of the space the column is given.
    Column(Modifier) {
        // header background
        HeaderIllustration(
            graphic = ofResource(state.imageRes),
            onBackPress = onDismissed,
        )

        SuccessContent(
            state = state,
        )
        // pushes the button to the bottom
        Spacer(
            modifier = Modifier
                .weight(
                    weight = 1.0f,
                    fill = true,
                ),
        )

        // Unlike the title and content, the button label takes no format arguments, so plain
        // resourceData is enough.
        val ctaTitle = resourceData(state.ctaRes)
        DoneButton(
            ctaTitle = ctaTitle,
            onClick = onDismissed,
        )
    }
}

// Screen with the default state, for previews.
private val defaultStatePreview: @Composable () -> Unit = {
    TipJarSetupSuccessScreen(
        state = TipJarSetupSuccessState(),
        onDismissed = {},
    )
}
