/*
 * Shows the early-pay direct deposit upgrade value proposition screen, built from an
 * UpgradeFlowState and three callbacks. The public entry point delegates to the content function.
 * The content function derives a bank title and a formatted deposit amount, then stacks a header
 * with a close button, a banner illustration, and a sticky tile flow. The tile flow holds two
 * value props and a see-more row, with a legal disclaimer and a primary button footer. Data only
 * flows down from the state, and user actions go back up through onExitPress, onSeeMorePress and
 * onCtaPress.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import com.ralvorio.ddupgrade.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.toAnnotatedString
import androidx.compose.ui.res.stringResource

/**
 * Forwards every argument unchanged to EarlyPayUpgradeValuePropScreenContent, so both entry points
 * render the same screen.
 */
@Composable
internal fun EarlyPayUpgradeValuePropScreen(
    state: UpgradeFlowState,
    onExitPress: () -> Unit,
    onSeeMorePress: () -> Unit,
    onCtaPress: () -> Unit,
) = EarlyPayUpgradeValuePropScreenContent(state, onExitPress, onSeeMorePress, onCtaPress)

@Composable
internal fun EarlyPayUpgradeValuePropScreenContent(
    state: UpgradeFlowState,
    onExitPress: () -> Unit,
    onSeeMorePress: () -> Unit,
    onCtaPress: () -> Unit,
) {
    // When bankAccount is null, the generic upgrade title is used instead; the result only fills
    // the second value prop's description.
    val bankTitle = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getUpgradeTitle()
    // Formatted once and reused by both the legal disclaimer and the first value prop, so the two
    // always show the same amount string.
    val setupDepositAmount: String = formatMoney(state.setupDepositAmount)

    // Resolved once so the status bar and the root column share exactly the same color.
    val backgroundColor = DS.colors.surface.primary.resolve()

    StatusBar(backgroundColor)

    Column(
        modifier = Modifier.background(color = backgroundColor).testTag("DD_UPGRADE_VALUE_PROP_SCREEN_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The leading close icon button calls onExitPress; the header has no other content here.
        DS.PageHeader(
            properties = DSPageHeader.Properties(true),
            startContent = { EarlyPayUpgradeComposeUtils.showIconButton(DSIcons.General.xClose, onExitPress) },
        )

        // Box children draw in declaration order, so the strip below is painted first and the
        // illustration sits on top of it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // A full-width, 80dp band in the secondary surface color, pinned to the bottom of the
            // box, gives the lower part of the banner a contrasting backdrop.
            Box(
                modifier = Modifier.fillMaxWidth(1f).height(80.dp).align(Alignment.BottomCenter)
                    .background(
                        color = DS.colors.surface.secondary.resolve(),
                        shape = RectangleShape,
                    ),
            )

            // The illustration fills the width at a 21:9 ratio and is oversized and cropped, with
            // its offset moving it 10dp toward the start edge.
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = ofResource(2131232110),
                    type = DSIllustrationContainer.Type.OverSizedCropped(DpOffset(x = (-10).dp, y = 0.dp)),
                    containerType = DSIllustrationContainer.ContainerType.FillWidth,
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(
                        aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                        height = DSFixedAspectRatio.Height.Filled,
                    ),
                ),
            )
        }

        // Sticky scroll mode with a full-bleed layout; the legal block and footer are passed as
        // properties, while the trailing lambda supplies the scrollable body. The disclaimer is
        // the formatted deposit amount inserted into the tooltip string, with each dagger
        // character restyled as superscript and converted to an annotated string using the current
        // context. The footer button group receives the experiment and MPO flags from the state,
        // and its primary press calls onCtaPress.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                type = DSTileFlow.Type.FullBleed,
                legal = DSTileFlow.Legal(
                    DSLegalCheckbox.Properties(
                        DSContent.Properties(
                            alignment = DSLabel.Alignment.Left,
                            description = stringResource(R.string.ddup_direct_deposit_dd_repayment_tooltip, *arrayOf<Any>(setupDepositAmount))
                                .buildStyleableText(Styles("†", Style.Superscript))
                                .toAnnotatedString(LocalContext.current)
                                .annotatedData(),
                        ),
                        DSLegalCheckbox.Size.Small,
                        DSLegalCheckbox.Type.None,
                    ),
                    DSBaseInputControl.State(),
                ),
                footer = DSTileFlow.Footer(
                    properties = EarlyPayUpgradeComposeUtils.buildPrimaryButtonGroup(
                        onPrimaryPress = onCtaPress,
                        size = DSButton.Size.Large,
                        isDDUpgradeV2Test = state.inVariantExperiment,
                        isMpoFlow = state.showMpoExperience,
                    ),
                ),
            ),
        ) {
            // The end padding (xl) is larger than the start padding (medium), so the text column
            // sits closer to the leading edge.
            Column(
                modifier = Modifier.padding(
                    start = DS.spacing.gap.medium,
                    end = DS.spacing.gap.xl,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first value prop shows the formatted setup deposit amount in its
                // description.
                EarlyPayUpgradeComposeUtils.showValueProp(
                    title = resourceData(R.string.ddup_direct_deposit_dd_value_prop1_title),
                    description = resourceWithArguments(
                        arrayOf(setupDepositAmount),
                        R.string.ddup_direct_deposit_dd_value_prop1_description,
                    ).build(),
                    icon = DSIcons.Finance.directDeposit,
                )

                // The gap between the two value props is the sum of the large and xl spacing
                // tokens.
                Spacer(modifier = Modifier.height(DS.spacing.gap.large + DS.spacing.gap.xl))

                // The second value prop shows bankTitle, which is either the account from state or
                // the fallback title.
                EarlyPayUpgradeComposeUtils.showValueProp(
                    title = resourceData(R.string.ddup_direct_deposit_dd_value_prop2_title),
                    description = resourceWithArguments(arrayOf(bankTitle), R.string.ddup_direct_deposit_dd_value_prop2_description).build(),
                    icon = DSIcons.Time.clock,
                )

                // Separates the value props from the see-more row below.
                Spacer(modifier = Modifier.height(DS.spacing.gap.xxl * 1))

                // Taps on the see-more row are handled by the clickable modifier, not by the arrow
                // button, whose own handler does nothing. The modifier calls onSeeMorePress with
                // no visual indication. The interaction source is remembered so it stays the same
                // across recompositions.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        label = resourceData(R.string.ddup_direct_deposit_dd_valueprop_see_more_cta_label),
                        labelIconButton = DSContentV2.ContentButton.IconButton(
                            properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(icon = DSIcons.Arrows.arrowRight),
                            ),
                            state = DSIconButton.State(),
                            onClick = {},
                        ),
                    ),
                    modifier = Modifier
                        .padding(horizontal = DS.spacing.gap.medium)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSeeMorePress,
                        ),
                )
                // Trailing space so the see-more row is not flush against the bottom of the scroll
                // content.
                Spacer(modifier = Modifier.height(DS.spacing.gap.xxl))
            }
        }
    }
}
