/*
 * Builds the dashboard's card section: a header row with the card amount, an optional cashed-out
 * card, and the drawdown card whose contents depend on the card state. RalvoRioSection turns a
 * RalvoRioCardState and RalvoRioCardUiProperties into a RalvoRioCardViewState of flags.
 * RalvoRioCard only reads those flags and reports taps through three callbacks, which the section
 * maps to DashboardInteractionEvent values passed to onEvent. CashedOutCard and RalvoRioCard both
 * draw RalvoRioLogo inside a GlassCard. When both cards are shown, negative spacing stacks the
 * drawdown card over the lower part of the cashed-out card.
 */
@file:JvmName("RalvoRioSectionKt")

package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toAnnotatedStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent
import com.ralvorio.unifiedpayrouter.shared.compose.clickableNoRipple

/**
 * Dashboard section with the card amount row, an optional cashed-out card
 * and the drawdown card with its state-driven overlays (shimmer, badge, activate button, toggle).
 */
@Composable
fun RalvoRioSection(
    cardAmount: Long,
    cashedOutAmount: Long,
    showCashedOut: Boolean,
    ralvorioCardState: RalvoRioCardState,
    properties: RalvoRioCardUiProperties,
    onEvent: (DashboardInteractionEvent) -> Unit,
    modifier: Modifier,
    showRalvoRioCard: Boolean = true,
) {
    // The safe cast gives null for any properties subtype other than WithStatusLabel. With null,
    // the processing badge and the label below the title are both turned off.
    val effectiveProperties = properties as? RalvoRioCardUiProperties.WithStatusLabel

    val isEnrolled = ralvorioCardState is RalvoRioCardState.Enrolled
    val isActivateNow = ralvorioCardState is RalvoRioCardState.ActivateNow

    // The toggle needs properties.showToggle and a state that is not Processing, Enrolled or
    // ActivateNow. For example, an Enrolled state with showToggle true still hides the toggle.
    val showToggle = properties.showToggle
        && ralvorioCardState !is RalvoRioCardState.Processing
        && !isEnrolled
        && !isActivateNow

    // The badge also needs a non-null statusLabel, which RalvoRioCard checks before drawing.
    val showProcessingBadge = ralvorioCardState is RalvoRioCardState.Processing
        && effectiveProperties != null

    // The badge text and the below-title text both come from the same statusLabel. In a Processing
    // state with showLabelBelowTitle set, the same text can appear in both places.
    val processingLabel = effectiveProperties?.statusLabel
    val showStatusLabelBelowTitle = effectiveProperties != null
        && effectiveProperties.showLabelBelowTitle
    val statusLabel = effectiveProperties?.statusLabel

    // Only Enrolled carries an amount. For any other state this is null, and the card leaves out
    // the amount column and its tappable label.
    val enrolledAmountCents = (ralvorioCardState as? RalvoRioCardState.Enrolled)?.amountCents

    // Enrolled is the only state that turns on the shimmer. ActivateNow is the only one that shows
    // the activate button. The same ActivateNow check also makes the row not clickable, so in that
    // state the button is the only way to reach onPrimaryClick.
    val viewState = RalvoRioCardViewState(
        showShimmer = isEnrolled,
        showActivateButton = isActivateNow,
        showToggle = showToggle,
        showProcessingBadge = showProcessingBadge,
        processingLabel = processingLabel,
        showStatusLabelBelowTitle = showStatusLabelBelowTitle,
        statusLabel = statusLabel,
        enrolledAmountCents = enrolledAmountCents,
        isRowClickable = properties.isCardClickable && !isActivateNow,
        isToggleEnabled = !properties.isToggleDisabled
    )

    val rowPadding = Global.Spacing.space2
    val sectionSpacing = Global.Spacing.space4
    // The overlap size is used twice below: as bottom padding and as negative spacing between the
    // two cards.
    val cashedOutOverlap = Global.Spacing.space24

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(sectionSpacing)
    ) {
        // The title label and the card amount sit side by side, starting at the left edge, inset
        // by rowPadding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = rowPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            DS.Label(
                DSLabel.Properties(
                    stringResource(R.string.debit_card_section_title).toStringData(),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                )
            )
            MoneyText(
                amount = Cents(cardAmount),
                label = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            )
        }
        // With the cashed-out card shown, negative spacing pulls the drawdown card up over it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = if (showCashedOut) cashedOutOverlap else 0.dp),
            verticalArrangement = Arrangement.spacedBy(if (showCashedOut) -cashedOutOverlap else 0.dp)
        ) {
            // Drawn first, so the drawdown card, which comes later, is painted on top of its
            // overlapped lower part.
            if (showCashedOut) {
                CashedOutCard(
                    label = stringResource(R.string.cashed_out_card_label),
                    amount = Cents(cashedOutAmount),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            if (showRalvoRioCard) {
                RalvoRioCard(
                    title = stringResource(R.string.ralvorio_drawdown_title),
                    state = viewState,
                    onPrimaryClick = remember(ralvorioCardState, onEvent) { {
                        if (ralvorioCardState is RalvoRioCardState.ActivateNow) {
                            onEvent(DashboardInteractionEvent.NavigateToCardActivation)
                        } else {
                            onEvent(DashboardInteractionEvent.NavigateToRalvoRioCardOnboarding)
                        }
                    } },
                    onToggle = remember(onEvent) { { onEvent(DashboardInteractionEvent.NavigateToRalvoRioCardOnboarding) } },
                    onLabelClick = remember(onEvent) { { onEvent(DashboardInteractionEvent.NavigateToAccountActivity) } },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Lays out the drawdown card from a ready-made view state. On the left are the logo, the title and
 * an optional status label. On the right, each enabled element appears in this order: enrolled
 * amount, processing badge, activate button, toggle. Row taps go to onPrimaryClick only while
 * isRowClickable is true. The activate button calls the same callback directly. The amount's label
 * reports to onLabelClick.
 */
@Composable
fun RalvoRioCard(
    title: String,
    state: RalvoRioCardViewState,
    onPrimaryClick: () -> Unit,
    onToggle: () -> Unit,
    onLabelClick: () -> Unit,
    modifier: Modifier,
) {
    val spacing = Global.Spacing.space4
    val horizontalPadding = Global.Spacing.space16

    GlassCard(
        color = DS.colors.background.primary.resolve(),
        modifier = modifier,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The overlay is the first child of the Box, so the Row drawn after it is painted on
            // top of the shimmer.
            if (state.showShimmer) {
                ShimmerOverlay()
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontalPadding)
                    .clickableNoRipple(
                        enabled = state.isRowClickable,
                        onClick = onPrimaryClick
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets this column take all the width the trailing controls leave,
                // which pushes them to the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.xs)
                ) {
                    // Title + logo row
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RalvoRioLogo()
                        DS.ContentV2(
                            DSContentV2.Properties(DSContentV2.Size.Medium, label = title.toStringData())
                        )
                    }
                    // The flag alone is not enough. The text must also be non-null, so a
                    // WithStatusLabel with a null statusLabel shows nothing here.
                    if (state.showStatusLabelBelowTitle) {
                        val statusLabel = state.statusLabel
                        if (statusLabel != null) {
                            DS.Label(
                                DSLabel.Properties(
                                    statusLabel.toStringData(),
                                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                                )
                            )
                        }
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.sm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Enrolled amount with an underlined, clickable label below it
                    val enrolledAmountCents = state.enrolledAmountCents
                    // Right-aligned so the amount and its label line up at the card's end edge.
                    if (enrolledAmountCents != null) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.xs),
                            horizontalAlignment = Alignment.End
                        ) {
                            MoneyText(
                                amount = Cents(enrolledAmountCents),
                                modifier = Modifier.wrapContentWidth()
                            )
                            val labelText = stringResource(R.string.paid_in_advance_label)
                            // The underline style covers the whole string, from index 0 to its
                            // length.
                            val underlinedText = buildAnnotatedString {
                                append(labelText)
                                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), 0, labelText.length)
                            }
                            // This label has its own click handler, separate from the row's, which
                            // is how it sends its taps to onLabelClick.
                            DS.Label(
                                DSLabel.Properties(
                                    underlinedText.toAnnotatedStringData(),
                                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                                ),
                                Modifier.clickableNoRipple(enabled = true, onClick = onLabelClick)
                            )
                        }
                    }

                    // Processing badge label
                    if (state.showProcessingBadge) {
                        // Drawn as a pill: a circle-shaped overlay background behind the text,
                        // with inverse content color for contrast.
                        val processingLabel = state.processingLabel
                        if (processingLabel != null) {
                            Box(
                                modifier = Modifier
                                    .background(DS.colors.background.overlay.resolve(), CircleShape)
                                    .padding(horizontal = DS.spacing.gap.md, vertical = DS.spacing.gap.xs)
                            ) {
                                DS.Label(
                                    DSLabel.Properties(
                                        processingLabel.toStringData(),
                                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                                        DS.colors.content.inverse.primary
                                    )
                                )
                            }
                        }
                    }

                    // The button uses onPrimaryClick, which the section maps to the
                    // card-activation event while the state is ActivateNow.
                    if (state.showActivateButton) {
                        DS.Button(
                            DSButton.Properties(
                                stringResource(R.string.ralvorio_activate_button).toStringData(),
                                DSButton.Size.XS,
                                DSButton.Hierarchy.Primary
                            ),
                            DSButton.State(),
                            onClick = onPrimaryClick
                        )
                    }

                    // The switch sits on a pill of the primary background at 0.93 alpha, so a
                    // little of what lies behind it shows through.
                    if (state.showToggle) {
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    DS.colors.background.primary.resolve().copy(alpha = 0.93f),
                                    CircleShape
                                )
                                .padding(horizontal = DS.spacing.gap.xxs, vertical = DS.spacing.gap.xxs)
                        ) {
                            // The switch is always drawn unchecked and the new value is dropped;
                            // each change only sends the onboarding event and leaves the resulting state
                            // to the caller.
                            DS.ToggleSwitch(
                                DSToggleSwitch.Properties(DSToggleSwitch.Size.XS, DSToggleSwitch.Type.NoLabel),
                                DSToggleSwitch.State(false, state.isToggleEnabled),
                                onClicked = remember(onToggle) { { _: DSToggleSwitch.State -> onToggle() } }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the service logo clipped to a circle at the large standalone icon size. The image fills
 * the height and is scaled with Fit, so it is not cropped beyond the circular clip.
 */
@Composable
fun RalvoRioLogo() {
    Box(
        modifier = Modifier.size(DS.sizing.icons.standalone.large).clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_service_logo_x),
            contentDescription = "Acme logo",
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Glass-style card showing the cashed-out amount.
 */
@Composable
fun CashedOutCard(
    label: String,
    amount: Cents,
    modifier: Modifier,
) {
    // The fixed card height is logo size + space8 top + space32 bottom. The space32 bottom padding
    // is larger than the top, which leaves room for the drawdown card's space24 overlap, so that
    // card covers only part of this padding and not the label row.
    val spacing = Global.Spacing.space4
    val horizontalPadding = Global.Spacing.space16
    val topPadding = Global.Spacing.space8
    val bottomPadding = Global.Spacing.space32
    val cardHeight = DS.sizing.icons.standalone.large + topPadding + bottomPadding
    val glassColor = Global.Color.Yellow.shade200
    GlassCard(
        color = glassColor.resolve(),
        modifier = modifier,
    ) {
        // The Row paints the same yellow as the GlassCard color, with rounded corners, over the
        // full fixed height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .background(glassColor.resolve(), RoundedCornerShape(DS.borderRadius.md))
                .padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = bottomPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weighted inner row takes the remaining width, and the label inside it is
            // weighted too. Long text therefore shrinks the label, not the amount, which keeps its
            // own width at the end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                RalvoRioLogo()
                DS.ContentV2(
                    DSContentV2.Properties(DSContentV2.Size.Medium, label = label.toStringData()),
                    modifier = Modifier.weight(1f)
                )
            }
            MoneyText(
                amount = amount,
                modifier = Modifier.wrapContentWidth()
            )
        }
    }
}
