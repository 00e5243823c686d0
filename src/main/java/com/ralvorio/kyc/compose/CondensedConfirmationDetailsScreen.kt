/*
 * Shows a KYC confirmation screen with the user's name and address, plus buttons to confirm or to
 * go back and edit. The public composable builds a white column with two parts: a weighted,
 * vertically scrolling area that holds a colored header and the personal details, and a button
 * group pinned below it outside the scroll. The header color is also applied to the system status
 * bar. All three callbacks are passed unchanged to the back icon and the two buttons, and the
 * screen keeps no state of its own except its scroll position.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.R
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Reads only personalInfo from the state. Back, confirm and edit handling is left entirely to the
 * caller through the three lambdas.
 */
@Composable
fun CondensedConfirmationDetailsScreen(
    state: ConfirmationDetailsScreenState,
    onBackPress: () -> Unit,
    onConfirmPress: () -> Unit,
    onEditDetailsPress: () -> Unit
) {
    // Called first, before the header color is read or any DS component is composed.
    checkThemeState(DS)
    // This single value is used for both the header background and the status bar, so the two
    // always match.
    val backgroundColor = Global.Color.Purple.shade100.toColor()

    // Status bar follows the header color
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar color is set again on
    // each recomposition, not only the first time.
    SideEffect {
        systemUiController.setStatusBarColor(backgroundColor)
    }

    // The test tag lets UI tests find the screen root. With mergeDescendants = false, the children
    // keep their own accessibility nodes.
    Column(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .semantics(mergeDescendants = false) {}
            .testTag("KYC_CONDENSED_CONFIRMATION_DETAILS_SCREEN_TAG")
    ) {
        // weight(1f) gives this box all the height left after the button box is measured. Only the
        // header and details scroll, and the buttons stay on screen however long the address is.
        // Without the weight, long content could push the buttons out of view.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            // The header and details stack in this order inside the scroll, so the header scrolls
            // away with the content.
            Column {
                // Header with background
                CondensedConfirmationDetailsHeader(
                    backgroundColor = backgroundColor,
                    onBackPress = onBackPress
                )

                // Scrollable content
                PersonalDetailsContent(info = state.personalInfo)
            }
        }

        // Fixed buttons at bottom
        Box(
            modifier = Modifier.padding(horizontal = DS.spacing.scale.large),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Sits outside the scrolling box, so the buttons keep the same position while the
            // details scroll.
            ConfirmationButtons(
                onConfirmPress = onConfirmPress,
                onEditDetailsPress = onEditDetailsPress
            )
        }
    }
}

/**
 * Draws a full-width band 200dp tall. Because Box stacks its children, the page header with the
 * back button and the illustration overlap inside the same band.
 */
@Composable
private fun CondensedConfirmationDetailsHeader(
    backgroundColor: Color,
    onBackPress: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(backgroundColor, RectangleShape)
    ) {
        // Back button at top
        DS.PageHeader(
            properties = DSPageHeader.Properties(),
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackPress
                )
            }
        )

        // Document illustration
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Bottom-start alignment plus vertical padding places the 120dp document illustration
            // toward the lower left of the header band.
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_document.ofResource(),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(
                        size = DpSize(120.dp, 120.dp)
                    )
                ),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(vertical = 50.dp)
            )
        }
    }
}

/**
 * The 60dp top padding leaves space between the header band and the first title. The section
 * labels come from string resources, and the values come from info.
 */
@Composable
private fun PersonalDetailsContent(info: KYCPersonalInfo) {
    Column(
        modifier = Modifier
            .padding(top = 60.dp)
            .padding(horizontal = DS.spacing.scale.large)
    ) {
        // Title and description
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = R.string.kyc_condensed_confirmation_details_header_title.resourceData(),
                size = DSContentV2.Size.Heading3,
                fontType = FontType.Marketing
            )
        )

        // The bottom padding separates the intro text from the name and address sections that
        // follow.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = R.string.kyc_condensed_confirmation_details_header_description.resourceData(),
                size = DSContentV2.Size.Large
            ),
            modifier = Modifier.padding(bottom = DS.spacing.scale.medium)
        )

        // Name section
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = R.string.kyc_page_confirmation_name_subtitle.resourceData(),
                size = DSContentV2.Size.Medium
            ),
            modifier = Modifier
                .padding(top = DS.spacing.scale.small)
        )

        // Joins the trimmed first and last names with one space, for example "Ana" and "Ruiz" give
        // "Ana Ruiz". rawData shows the text as a literal string rather than a resource lookup.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = "${info.trimmedFirstName} ${info.trimmedLastName}".rawData(),
                size = DSContentV2.Size.Medium
            )
        )

        // Address section
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = R.string.kyc_page_personal_info_address_and_date_of_birth_subtitle.resourceData(),
                size = DSContentV2.Size.Medium
            ),
            modifier = Modifier
                .padding(top = DS.spacing.scale.small)
        )

        // The address string comes from formatAddress, called with true, and is shown as raw text
        // like the name.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = info.address.formatAddress(true).rawData(),
                size = DSContentV2.Size.Medium
            )
        )
    }
}

/**
 * Both actions sit in one design-system button group. The confirm button comes first and is
 * primary, and the edit button is secondary.
 */
@Composable
private fun ConfirmationButtons(
    onConfirmPress: () -> Unit,
    onEditDetailsPress: () -> Unit
) {
    // Bottom arrangement and extra-large bottom padding keep the group off the bottom edge of the
    // screen.
    Column(
        modifier = Modifier.padding(bottom = DS.spacing.scale.extraLarge),
        verticalArrangement = Arrangement.Bottom
    ) {
        // The buttons keep the order of this list. Only the confirm button has a test tag, so
        // tests can target it directly. The two trailing true values are positional group options
        // and are passed as given.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.kyc_page_confirmation_button.resourceData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(),
                        testTags = DSButton.TestTags(
                            buttonTag = "KYC_CONDENSED_CONFIRMATION_DETAILS_CTA_TAG"
                        ),
                        onClick = onConfirmPress
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.kyc_page_confirmation_edit_details_button.resourceData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        state = DSButton.State(),
                        onClick = onEditDetailsPress
                    )
                ),
                true,
                true
            )
        )
    }
}
