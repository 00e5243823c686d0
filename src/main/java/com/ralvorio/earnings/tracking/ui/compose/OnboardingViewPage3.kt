/*
 * Builds the third onboarding screen in Compose: a transparent header with a Back button, a title
 * and description, then two cards for turning on location tracking and for excluding locations.
 * The screen passes its two integer states straight to the cards, and each card uses its state to
 * pick between an enable button and a disabled check button. Both card buttons report taps through
 * the one onButtonClick callback, each with its own PayrollInteractionEventAction, while Back
 * calls setOnboardingFalse instead. Each card stacks an illustration over a rounded surface inside
 * a Box so the image sits above the card's top edge.
 */
package com.ralvorio.earnings.tracking.ui.compose

import com.ralvorio.earnings.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ralvorio.ddupgrade.payroll.compose.PayrollInteractionEventAction
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar

/**
 * The two state integers are not read here; each one is handed unchanged to its card, so what a
 * value means is decided only inside OnboardingEnableCard.
 */
@Composable
fun OnboardingViewPage3(
    locationTrackingState: Int,
    excludedLocationsState: Int,
    onButtonClick: (PayrollInteractionEventAction) -> Unit,
    setOnboardingFalse: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DS.DesignSystemTheme {
        // The page color is read inside the theme block because resolve() takes its value from the
        // theme in scope; the same color is given to the status bar so the bar blends into the
        // page.
        val bg = DS.colors.surface.page.resolve()
        StatusBar(bg, useDarkIcons = true)
        themedSurface {
            // The caller's modifier comes first in then(), so its own settings apply before
            // fillMaxSize fills the screen.
            Column(
                modifier = modifier.then(Modifier.fillMaxSize()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Back sits in the header's right slot and calls setOnboardingFalse directly, not
                // onButtonClick, so it never sends a PayrollInteractionEventAction; the trailing
                // empty lambda leaves the header's main content blank.
                DS.PageHeader(
                    DSPageHeader.Properties(
                        transparent = true,
                    ),
                    rightSlot = {
                        DS.Button(
                            DSButton.Properties(
                                label = resourceData(R.string.Back),
                                hierarchy = DSButton.Hierarchy.Secondary,
                                size = DSButton.Size.Small,
                            ),
                            DSButton.State(),
                            onClick = setOnboardingFalse,
                        )
                    },
                ) {}

                // The top xxl padding sets the gap below the header, and the xl side padding
                // matches the cards below so the text and card edges line up.
                DS.ContentV2(
                    DSContentV2.Properties(
                        label = resourceData(R.string.earning_tracking_hub_enable_tracking_title),
                        description = resourceData(R.string.earning_tracking_hub_enable_tracking_body),
                        size = DSContentV2.Size.XL,
                        fontType = FontType.Base,
                    ),
                    modifier = Modifier.padding(
                        start = DS.spacing.semantic.xl,
                        end = DS.spacing.semantic.xl,
                        top = DS.spacing.semantic.xxl,
                    ),
                )

                // This card sends AllowTrackingClick and reads locationTrackingState; only this
                // card has vertical medium padding, which spaces it from the title above and from
                // the second card.
                OnboardingEnableCard(
                    containerColor = DS.colors.surface.card.primary.base.resolve(),
                    titleResId = R.string.earning_tracking_hub_recommended_location_tracking_title,
                    bodyResId = R.string.earning_tracking_hub_recommended_location_tracking_body,
                    onButtonClick = { onButtonClick.invoke(PayrollInteractionEventAction.AllowTrackingClick) },
                    enabledState = locationTrackingState,
                    illustrationResId = R.drawable.image_location_ad_common,
                    modifier = Modifier.padding(
                        horizontal = DS.spacing.semantic.xl,
                        vertical = DS.spacing.semantic.medium,
                    )
                )

                // The second card sends ExcludeLocationFromTrackingClick and uses the secondary
                // card color; it has only horizontal padding because the first card's bottom
                // padding already makes the gap between them.
                OnboardingEnableCard(
                    containerColor = DS.colors.surface.card.secondary.resolve(),
                    titleResId = R.string.earning_tracking_hub_exclude_automatically_tracked_location_title,
                    bodyResId = R.string.earning_tracking_hub_exclude_automatically_tracked_location_body,
                    onButtonClick = { onButtonClick.invoke(PayrollInteractionEventAction.ExcludeLocationFromTrackingClick) },
                    enabledState = excludedLocationsState,
                    illustrationResId = R.drawable.image_exclude_locations_eli,
                    modifier = Modifier.padding(
                        horizontal = DS.spacing.semantic.xl,
                    )
                )
            }
        }
    }
}

/**
 * [enabledState] of 0 shows the enable button; any other value shows a disabled check button.
 */
@Composable
@JvmName("OnboardingEnableCard")
fun OnboardingEnableCard(
    containerColor: Color,
    titleResId: Int,
    bodyResId: Int,
    onButtonClick: () -> Unit,
    enabledState: Int,
    @DrawableRes illustrationResId: Int,
    modifier: Modifier
) {
    // The card sets up its own theme and themed surface, so its DS colors and spacing come from
    // that theme even when it is not placed inside OnboardingViewPage3.
    DS.DesignSystemTheme {
        themedSurface {
            // This check and the one for buttonProperties test the same condition and must stay in
            // step, so a disabled state always goes with the check button; for example, 1 or -1
            // gives a disabled check button and 0 gives the active enable button.
            val buttonState = if (enabledState != 0) {
                DSButton.State(enabled = false)
            } else DSButton.State()
            // In the disabled case the check icon in the right slot stands in for the text label.
            val buttonProperties = (if (enabledState != 0) {
                DSButton.Properties(
                    label = rawData(""),
                    rightSlotIcon = DSIcon.Properties(
                        icon = DSIcons.AlertsFeedback.check,
                    ),
                )
            } else {
                DSButton.Properties(
                    label = resourceData(R.string.dialog_button_enable),
                )
            })
            // A Box lets the surface and illustration overlap; with wrapContentHeight its height
            // is the taller child, and the illustration alone needs 144dp plus 36dp bottom
            // padding, so the Box is at least 180dp tall.
            Box(
                modifier = modifier.wrapContentHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 40dp top padding moves the card's visible top down while the illustration
                // stays at the Box's top, so the upper 40dp of the image shows above the card.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    shape = RoundedCornerShape(DS.spacing.semantic.large),
                    color = containerColor,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title block has xxl top padding, which keeps the text clear of the
                        // part of the illustration that overlaps the card's top right corner.
                        DS.ContentV2(
                            DSContentV2.Properties(
                                label = resourceData(titleResId),
                                description = resourceData(bodyResId),
                                size = DSContentV2.Size.Large,
                            ),
                            modifier = Modifier.padding(
                                start = DS.spacing.semantic.xl,
                                end = DS.spacing.semantic.xl,
                                top = DS.spacing.semantic.xxl,
                            )
                        )

                        // The same onButtonClick is passed in both states; only buttonState
                        // changes whether the button is enabled.
                        DS.Button(
                            buttonProperties,
                            buttonState,
                            onClick = onButtonClick,
                            modifier = Modifier
                                .padding(
                                    horizontal = DS.spacing.semantic.xl,
                                    vertical = DS.spacing.semantic.large,
                                )
                                .fillMaxWidth(),
                        )
                    }
                }

                // The illustration is aligned TopEnd inside the Box and is also set to TopRight
                // within its own fixed 144dp square, so it sits in the card's top right corner;
                // the OverSizedCropped type trims the image to that square.
                DS.IllustrationContainer(
                    DSIllustrationContainer.Properties(
                        illustration = ofResource(illustrationResId),
                        type = DSIllustrationContainer.Type.OverSizedCropped(),
                        containerType = DSIllustrationContainer.ContainerType.FixedSize(
                            size = DpSize(
                                width = 144.dp,
                                height = 144.dp,
                            )
                        ),
                        position = DSIllustrationContainer.Position.TopRight,
                    ),
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(
                            bottom = 36.dp,
                        )
                )
            }
        }
    }
}
