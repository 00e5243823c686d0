/*
 * Draws the biometric unlock enrollment screen: a full-screen box in the theme's primary
 * background colour, which also tints the status bar, holds a column with a page header, a
 * heading, an illustration and the action buttons. The caller supplies three click callbacks and a
 * compact flag, and each callback is only passed on to its button. When compact is false, the
 * header gains an illustration and a secondary PIN button appears under the heading. Each button
 * goes through one helper that wraps it in a single-button design-system group, and the heading
 * goes through a helper that renders bold, left-aligned text.
 */
package com.ralvorio.authentication.enrollment.biometric.compose

import com.ralvorio.authentication.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.setStatusBarColor
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

@Composable
fun BiometricEnrollmentScreen(
    onEnableBiometricClick: () -> Unit,
    onSetupPinClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
    compact: Boolean
) {
    // The colour is resolved once and used for both the status bar and the box background, so the
    // two always match.
    val ds = DS
    val color = ds.colors.background.primary.resolve()
    setStatusBarColor(color = color)

    // Fills the whole screen with the resolved colour and anchors the content at the top centre.
    Box(
        modifier = Modifier
            .background(color)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        BiometricEnrollmentMainContent(
            onEnableBiometricClick,
            onSetupPinClick,
            onMaybeLaterClick,
            compact
        )
    }
}

/**
 * Lays the screen out top to bottom, padded by the large gap horizontally and the medium gap
 * vertically, with children centred horizontally. The enable and later buttons are always shown,
 * while the header illustration and the PIN button depend on compact.
 */
@Composable
private fun BiometricEnrollmentMainContent(
    onEnableBiometricClick: () -> Unit,
    onSetupPinClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
    compact: Boolean
) {
    val ds = DS
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = ds.spacing.gap.large,
                vertical = ds.spacing.gap.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The end slot stays empty in compact mode.
        DS.PageHeader(
            properties = DSPageHeader.Properties(),
            endContent = {
                if (!compact) {
                    // A fixed 100 by 36 dp container that spans the width of the header's end
                    // slot, with a two-to-one aspect ratio at half height.
                    IllustrationContainer(
                        properties = DSIllustrationContainer.Properties(
                            illustration = R.drawable.e2e_encryption.ofResource(),
                            type = DSIllustrationContainer.Type.Contained,
                            containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(100.dp, 36.dp)),
                            position = DSIllustrationContainer.Position.Center,
                            aspectRatio = DSFixedAspectRatio.Properties(
                                aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne,
                                height = DSFixedAspectRatio.Height.Half
                            )
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                }
            })

        // A Heading 3 title taken from resources and set off from the header by the xxl gap; its
        // bold weight comes from the helper's default.
        BiometricEnrollmentText(
            text = stringResource(R.string.enable_biometric_title),
            modifier = Modifier.padding(top = ds.spacing.gap.xxl),
            base = DSLabel.Typography.Base.Heading(
                size = DSLabel.Typography.Base.Heading.Size.Heading3
            ),
        )

        if (!compact) {
            // Shown only in the expanded layout, at the small size with a PIN icon in its right
            // slot. Passing enabled = false here sets the group's stretched and vertical flags to
            // false, because the helper routes enabled only into those flags.
            BiometricActionButton(
                data = R.string.use_pin_instead.resourceData(),
                onClick = onSetupPinClick,
                hierarchy = DSButton.Hierarchy.Secondary,
                enabled = false,
                icon = DSIcons.Security.pinCode,
                size = DSButton.Size.Small,
                modifier = Modifier.padding(top = ds.spacing.gap.xs),
            )
        }

        // weight(1f) gives this illustration all the vertical space the other children leave,
        // which pushes the two buttons below it to the bottom of the column. The xxl inset above
        // it is applied before the weight, so it counts within that share.
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = R.drawable.biometric_settings.ofResource(),
                type = DSIllustrationContainer.Type.Contained,
                containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(64.dp, 64.dp)),
                position = DSIllustrationContainer.Position.Center,
            ),
            modifier = Modifier
                .padding(top = ds.spacing.inset.xxl)
                .weight(1f)
                .fillMaxWidth()
        )

        // This button and the one below keep the default enabled = true and large size, so their
        // groups are stretched and vertical.
        BiometricActionButton(
            data = R.string.enable_biometric_unlock.resourceData(),
            onClick = onEnableBiometricClick,
            hierarchy = DSButton.Hierarchy.Primary,
            modifier = Modifier.padding(vertical = ds.spacing.gap.xs),
        )

        BiometricActionButton(
            data = R.string.maybe_later.resourceData(),
            onClick = onMaybeLaterClick,
            hierarchy = DSButton.Hierarchy.Tertiary,
            modifier = Modifier.padding(vertical = ds.spacing.gap.xs),
        )
    }
}

/**
 * Builds one labelled button, optionally with an icon in its right slot, and renders it as a
 * single-button design-system group. enabled never reaches the button itself; it only sets the
 * group's stretched and vertical flags.
 */
@Composable
private fun BiometricActionButton(
    data: StringData,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    hierarchy: DSButton.Hierarchy,
    icon: ImageData? = null,
    size: DSButton.Size = DSButton.Size.Large,
) {
    val ds = DS

    // Null when no icon is given, which leaves the right slot empty; a given icon is shown in the
    // contained context.
    val rightSlotIcon = icon?.let {
        DSIcon.Properties(
            icon = it,
            context = Context.Contained,
        )
    }

    val buttonProperties = DSButton.Properties(
        label = data,
        size = size,
        hierarchy = hierarchy,
        rightSlotIcon = rightSlotIcon,
    )
    // Only the current value of this state is handed to the button below.
    val buttonState = ds.rememberState()

    // The group takes a list, so the single button is wrapped in a one-element list.
    val buttons = DSButtonGroup.Button(
        properties = buttonProperties,
        state = buttonState.value,
        onClick = onClick,
    ).let { button -> listOf(button) }

    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = buttons,
            stretched = enabled,
            vertical = enabled,
        ),
        modifier = modifier
    )
}

/**
 * Renders text as a full-width, left-aligned label in the given typography. The whole string sits
 * in one span of the given weight, which is bold unless the caller overrides it.
 */
@Composable
private fun BiometricEnrollmentText(
    text: String,
    modifier: Modifier,
    weight: FontWeight = FontWeight.Bold,
    base: DSLabel.Typography.Base,
) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = weight)) {
                    append(text)
                }
            }.annotatedData(),
            typography = base,
            alignment = DSLabel.Alignment.Left,
        ),
        modifier = modifier
            .fillMaxWidth()
    )
}
