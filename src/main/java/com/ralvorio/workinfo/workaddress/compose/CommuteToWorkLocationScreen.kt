/*
 * Shows a full-screen choice between typing a work address by hand and using the device location,
 * made of a yellow header with a close button, an illustration, two option buttons and a terms
 * text with a tappable link. The screen stacks Header, Illustration and Body in a column and,
 * while the state is Loading, draws a loading dialog over them. The composables keep no state of
 * their own; every user action leaves through the callbacks passed in. Both option buttons share
 * one nullable callback and differ only in the boolean they pass, so a null callback makes both
 * buttons do nothing.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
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
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.StringDataSource
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.NavigationBarColorEffect
import com.ralvorio.ui.util.StatusBarColor
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.workaddress.CommuteToWorkLocationState

@Composable
internal fun CommuteToWorkLocationScreen(
    state: CommuteToWorkLocationState,
    onOptionClicked: ((useMyLocation: Boolean) -> Unit)?,
    onCloseClicked: () -> Unit,
    onPrivacyLinkClicked: () -> Unit,
) {
    // Back presses are swallowed; the screen is left through the close button.
    BackHandler(enabled = true) {}

    // The first color is the same light yellow painted behind the header and the top of the
    // illustration, so the status bar area and the header read as one band.
    StatusBarColor(
        DS.colors.background.accent.yellow.light.toColor(),
        DS.colors.background.primary.toColor(),
    )
    // The navigation bar takes the primary background color, which is the plain background behind
    // the body.
    NavigationBarColorEffect(DS.colors.background.primary.toColor(), true)

    // The children are laid out top to bottom in this order; Body comes last so its weighted
    // spacer can take whatever height the header and illustration leave.
    Column(modifier = Modifier.fillMaxSize()) {
        Header(onCloseClicked)

        Illustration()

        Body(onOptionClicked, onPrivacyLinkClicked)
    }

    // The dialog is added on top of the column rather than replacing it, so the options stay
    // composed underneath; any state other than Loading shows only the content.
    if (state is CommuteToWorkLocationState.Loading) {
        LoadingDialog()
    }
}

/**
 * Receives the nullable option callback unchanged from the screen and turns each button tap into a
 * call with a fixed boolean.
 */
@Composable
private fun Body(
    onOptionClicked: ((useMyLocation: Boolean) -> Unit)?,
    onPrivacyLinkClicked: () -> Unit,
) {
    Column(
        modifier =
            Modifier.padding(
                start = DS.spacing.y.pageMargin,
                top = DS.spacing.y.large,
                end = DS.spacing.y.pageMargin,
                bottom = DS.spacing.y.bottomSpacing,
            ),
    ) {
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = resourceData(R.string.transportation_method_title),
                    typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
                ),
        )

        Spacer(modifier = Modifier.height(DS.spacing.stack.section))

        // Manual entry passes false; with a null callback the safe call skips the invocation and
        // the tap has no effect.
        DS.Button(
            properties =
                DSButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    label = resourceData(R.string.enter_address_manually),
                ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onOptionClicked?.invoke(false) },
        )

        Spacer(modifier = Modifier.height(DS.spacing.stack.medium))

        // Location passes true, the only difference from the manual button above.
        DS.Button(
            properties =
                DSButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    label = resourceData(R.string.use_my_location),
                ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onOptionClicked?.invoke(true) },
        )

        // Weight 1 gives this spacer all height the column has left, which pushes the terms text
        // toward the bottom edge, above the bottom spacing padding.
        Spacer(modifier = Modifier.weight(1f))

        // The full terms sentence comes from one string resource and the link text from a second
        // one handed to clickable; tapping the link calls onPrivacyLinkClicked, while the rest of
        // the text does not react.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    alignment = DSLabel.Alignment.Center,
                    description =
                        StringDataBuilder(
                            source = StringDataSource.Resource(R.string.payroll_and_work_native_detail_address_provider_terms),
                        ).clickable(
                            stringResource(R.string.payroll_and_work_native_detail_address_provider_terms_link),
                            onClick = onPrivacyLinkClicked,
                        ).build(),
                    fontType = FontType.Base,
                ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun Header(onCloseClicked: () -> Unit) {
    // The Box paints the yellow background across the full width, and the page header sits on it;
    // only the start slot is filled, holding the close icon button.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(DS.colors.background.accent.yellow.light.toColor(), RectangleShape),
    ) {
        DS.PageHeader(
            properties = DSPageHeader.Properties(),
            startContent =
                {
                    DS.IconButton(
                        properties =
                            DSIconButton.Properties(
                                size = DSButton.Size.Medium,
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon =
                                    DSIcon.Properties(
                                        context = Context.Standalone,
                                        icon = DSIcons.General.xClose,
                                    ),
                            ),
                        state = DSIconButton.State(),
                        onClick = onCloseClicked,
                    )
                },
        )
    }
}

/**
 * The empty dismiss lambda, together with back press and outside taps both turned off, means the
 * user cannot close the dialog; it goes away only when the screen recomposes with a state other
 * than Loading.
 */
@Composable
private fun LoadingDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        DS.Loader(DSLoader.Properties())
    }
}

@Composable
private fun Illustration() {
    // One height drives both the colored band and the illustration container, so the band always
    // covers the top two thirds; at 125.dp the band is 125 × 2 / 3 ≈ 83.33.dp tall.
    val illustrationHeight = 125.dp
    // Children of a Box are drawn in order, so the band is painted first and the illustration on
    // top of it, leaving the lower third of the illustration over the plain background.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Colored band behind the top two thirds of the illustration, continuing the header color.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(illustrationHeight * 2 / 3)
                        .background(DS.colors.background.accent.yellow.light.toColor(), RectangleShape),
            )
        }

        // The container has a fixed size of 373.dp by the shared illustration height and places
        // the drawable at the center left inside it.
        DS.IllustrationContainer(
            properties =
                DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.ic_delivery_guy),
                    position = DSIllustrationContainer.Position.CenterLeft,
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(373.dp, illustrationHeight)),
                    aspectRatio = DSFixedAspectRatio.Properties(height = DSFixedAspectRatio.Height.Half),
                ),
        )
    }
}
