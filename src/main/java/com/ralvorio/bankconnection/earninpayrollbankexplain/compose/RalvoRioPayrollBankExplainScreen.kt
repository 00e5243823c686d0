/*
 * Builds a Compose screen that explains a bank connection before the user goes on. The screen has
 * a back-only header, a scrolling middle section and a fixed bottom area with a note and a
 * Continue button. The middle section holds an illustration, a title and three icon rows.
 * RalvoRioPayrollBankExplainScreen only forwards its three callbacks to ScreenContent, which hands
 * each one to the composable that uses it: back goes to Header, the privacy click to the second
 * row of ExplainList, and continue to BottomActions. Apart from the scroll state remembered for
 * the middle column, no state is kept here.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.compose

import com.ralvorio.bankconnection.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Places an icon, a medium gap and a title/description block side by side in a full-width row.
 * Callers pass StringData, either from resourceData or, for the privacy row, the result of
 * withClickableSpan.
 */
@Composable
fun InfoRow(
    icon: ImageData,
    title: StringData,
    description: StringData
) {
    Row (
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The icon is small and standalone, so its size does not depend on the text block beside
        // it.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Small,
                context = Context.Standalone,
                icon = icon
            )
        )
        Spacer(
            modifier = Modifier.width(DS.spacing.gap.medium)
        )
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = title,
                description = description,
            )
        )
    }
}

/**
 * Stacks three InfoRows, each followed by an xs spacer, so the list ends with a gap too. The
 * contained start and end padding is the same as in Title and BottomActions, which keeps their
 * left edges aligned. Only the middle row uses privacyPolicyClick.
 */
@Composable
fun ExplainList (privacyPolicyClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(
            start = DS.spacing.horizontal.contained,
            top = DS.spacing.vertical.xl,
            end = DS.spacing.horizontal.contained,
        )
    ) {
        InfoRow(
            icon = DSIcons.getIcon("link"),
            title = resourceData(R.string.earninpayrollbankexplain_screen_info_row_connect_title),
            description = resourceData(R.string.earninpayrollbankexplain_screen_info_row_connect_description),
        )
        Spacer(Modifier.height(DS.spacing.gap.xs))
        // Unlike the other rows, this description is resolved with stringResource and wrapped in
        // an AnnotatedString. The span is then attached to the phrase "Privacy Policy" with no
        // style and privacyPolicyClick as its action.
        InfoRow(
            icon = DSIcons.getIcon("info-circle"),
            title = resourceData(R.string.earninpayrollbankexplain_screen_info_row_connect_title_1),
            // "Privacy Policy" inside the description becomes a clickable link
            description = AnnotatedString(stringResource(R.string.earninpayrollbankexplain_screen_info_row_connect_description_1))
                .withClickableSpan("Privacy Policy", null, privacyPolicyClick)
        )

        Spacer(Modifier.height(DS.spacing.gap.xs))

        // The third row uses resources with the _3 suffix.
        InfoRow(
            icon = DSIcons.getIcon("lock"),
            title = resourceData(R.string.earninpayrollbankexplain_screen_info_row_connect_title_3),
            description = resourceData(R.string.earninpayrollbankexplain_screen_info_row_connect_description_3),
        )
        // This trailing gap adds to the large spacer that ScreenContent places after the list.
        Spacer(Modifier.height(DS.spacing.gap.xs))
    }
}

/**
 * Shows the screen title as a large, left-aligned label across the full width, inset by the
 * contained horizontal spacing.
 */
@Composable
fun Title() {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = resourceData(R.string.earninpayrollbankexplain_screen_title),
            typography = DSLabel.Typography.Base.Label(
                size = DSLabel.Typography.Base.Label.Size.Large
            ),
            alignment = DSLabel.Alignment.Left,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DS.spacing.horizontal.contained,
                end = DS.spacing.horizontal.contained,
            ),
    )
}

/**
 * Back-only header.
 */
@Composable
fun Header(
    onBackClick: () -> Unit
) {
    // Uses default header properties and fills only the start slot. That slot holds a tertiary
    // chevron-left icon button whose click calls onBackClick.
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    ),
                ),
                state = DSIconButton.State(),
                onClick = { onBackClick() }
            )
        }
    )
}

/**
 * Sits outside the scrolling column, so the note and the Continue button stay visible however long
 * the content is. The small description is padded below so it keeps a medium gap above the button.
 */
@Composable
fun BottomActions(
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = DS.spacing.horizontal.contained,
            vertical = DS.spacing.vertical.medium,
        ),
    ) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                description = resourceData(R.string.earninpayrollbankexplain_screen_bottom_actions_description),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DS.spacing.vertical.medium),
        )
        // The button is large, full width and in its default state, and it calls onContinueClick
        // directly.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.earninpayrollbankexplain_screen_bottom_actions_button_continue),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(),
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Sets the system bar colours first, then lays out Header, the scrolling middle and BottomActions
 * from top to bottom. The three callbacks pass through unchanged.
 */
@Composable
internal fun ScreenContent(
    onBackClick: () -> Unit,
    privacyPolictyClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // Both colours are theme tokens, resolved to concrete values just before they are handed to
    // StatusBar.
    val statusBar = DS.colors.background.accent.yellow.medium
    val navigationBar = DS.colors.background.primary

    // StatusBar is called on every composition of ScreenContent, with the resolved colours and
    // true.
    StatusBar(
        statusBar.resolve(),
        navigationBar.resolve(),
        true
    )
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Header(
                onBackClick = onBackClick,
            )
            // weight(1f) gives this column all the height left after Header and BottomActions are
            // measured, so only this part scrolls. Because verticalScroll comes before padding,
            // the bottom padding lies inside the scrolled content and scrolls with it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = DS.spacing.vertical.medium),
            ) {
                // The illustration is drawn at a fixed 150 by 130 dp, placed centre-left with a
                // two-to-one aspect ratio. It is inset by the same start padding as the text below
                // it.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = R.drawable.undraw_bank_6obo_1.ofResource(),
                        containerType = DSIllustrationContainer.ContainerType.FixedSize(
                            size = DpSize(150.dp, 130.dp),
                        ),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne
                        ),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = DS.spacing.horizontal.contained),
                )

                Title()
                ExplainList(privacyPolictyClick)
                // Adds large space after the list so the last row does not end flush against
                // BottomActions.
                Spacer(Modifier.height(DS.spacing.vertical.large))
            }
            BottomActions(onContinueClick)
        }
    }
}

/**
 * Public entry point for the screen. It adds nothing of its own and passes the three callbacks to
 * ScreenContent under the same names.
 */
@Composable
fun RalvoRioPayrollBankExplainScreen(
    onBackClick: () -> Unit,
    privacyPolictyClick: () -> Unit,
    onContinueClick: () -> Unit,
    ) {
    ScreenContent(
        onBackClick = onBackClick,
        privacyPolictyClick = privacyPolictyClick,
        onContinueClick = onContinueClick
    )
}
