/*
 * Builds the cash-out summary screen in Compose: an illustration on top, then a tile flow holding
 * status messages, an optional notification button, transaction details, an optional legal text
 * and a single continue button. SummaryScreen drives everything from one TransferOutState.
 * ShowIllustration and ShowStatusMessages each map that state's pending, cash-out-link,
 * hang-tight, instant and pull-forward flags to resources with first-match when chains, so branch
 * order decides which case wins. TransferOutAnimation hosts a Lottie view through AndroidView, and
 * the file also holds the base state that the preview providers copy and override.
 */
@file:JvmName("SummayScreenKt")

package com.ralvorio.cashout.redesign.summary.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.TransferOutRepayment
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.shared.compose.TransferOutTransactionDetails
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

// Base state shared by the summary screen previews.
val previewTransferOutState = TransferOutState(
    Cents(15000),
    Cents(500),
    Cents(599),
    Cents(599),
    LsFeeOption.Instant,
    false,
    "Wed, Feb 17",
    TransferOutRepayment("Chase", "*0455", "Wed, Feb 17", false, false, false),
    false,
    false,
    "Your account is pending verification. You'll receive your Transfer Out once verification is successfully completed.",
    true,
    false,
    isEligibleForE28NoCardFlow = false,
    isCashOutLinkEnabled = false,
    summaryDescriptionTextOverride = null,
    summaryLegalTextOverride = null,
)

/**
 * Chooses the top image from the state, and the first matching branch wins. A pending state with
 * the cash-out link enabled gets the static image even when the transfer is not instant. An
 * instant state that is both hang-tight and pending gets the static image rather than the pending
 * animation.
 */
@Composable
fun ShowIllustration(state: TransferOutState) {
    TransferOutAnimation(
        when {
            state.isPending && state.isCashOutLinkEnabled -> TransferOutAnimationState.Static(2131233059)
            state.isInstantTransfer && state.isHangTightState -> TransferOutAnimationState.Static(2131233059)
            state.isInstantTransfer && state.isPending -> TransferOutAnimationState.Animated(2131886084)
            state.isInstantTransfer -> TransferOutAnimationState.Animated(2131886083)
            else -> TransferOutAnimationState.Animated(2131886082)
        },
    )
}

/**
 * Hosts a LottieAnimationView inside Compose and shows either a still drawable or a played
 * animation resource.
 */
@Composable
fun TransferOutAnimation(animationState: TransferOutAnimationState) {
    // factory creates the view once, and update runs after creation and on later recompositions,
    // so the resource is set and playAnimation is called again each time update runs. aspectRatio
    // 1.61f fixes the height from the width: for example, 322 dp wide gives 200 dp tall.
    AndroidView(
        factory = { context -> LottieAnimationView(context) },
        modifier = Modifier.aspectRatio(1.61f),
        update = { view ->
            when (animationState) {
                is TransferOutAnimationState.Static -> view.setImageResource(animationState.drawableRes)
                is TransferOutAnimationState.Animated -> {
                    view.setAnimation(animationState.animationRes)
                    view.playAnimation()
                }
            }
        },
    )
}

/**
 * Renders the title and sub-message of the summary, both picked with when chains. The pending
 * cash-out-link case is checked first in each chain, and a non-null description override replaces
 * only the message, never the title.
 */
@Composable
fun ShowStatusMessages(state: TransferOutState) {
    Column(
        modifier = Modifier.semantics {
            // Exposes the test tags set below as resource ids for UI Automator tests.
            testTagsAsResourceId = true
        },
    ) {
        val isPending = state.isPending
        val isHangTight = state.isHangTightState
        val isPendingCashOutLink = state.isCashOutLinkEnabled

        // Hang-tight and pending instant transfers share one title. Every non-instant state that
        // is not a pending cash-out link falls to the last one.
        val title = when {
            isPending && isPendingCashOutLink -> 2131953139.resourceData()
            state.isInstantTransfer && (isPending || isHangTight) -> 2131956473.resourceData()
            state.isInstantTransfer -> 2131956471.resourceData()
            else -> 2131956480.resourceData()
        }

        val messageOverride = state.summaryDescriptionTextOverride
        val message = when {
            // A non-null override wins over every other branch, including the pending cash-out
            // link.
            messageOverride != null -> messageOverride.rawData()
            // This branch uses resourceWithArguments with the formatted amount rather than
            // stringResource, unlike the other branches.
            isPending && isPendingCashOutLink ->
                resourceWithArguments(arrayOf(state.formatAmount), 2131953138).toStringData()
            // Checked before the pending branch because hang-tight states can also be pending, as
            // in the hang-tight previews. Without pull-forward, the hang-tight message takes no
            // amount argument.
            state.isInstantTransfer && isHangTight -> when {
                state.isPullForwardUseNextDayLimit -> stringResource(2131953133, state.formatAmount).rawData()
                state.isPullForwardDontUseNextDayLimit -> stringResource(2131953134, state.formatAmount).rawData()
                else -> stringResource(2131953130).rawData()
            }
            state.isInstantTransfer && isPending -> when {
                state.isPullForwardUseNextDayLimit -> stringResource(2131956474, state.formatAmount).rawData()
                state.isPullForwardDontUseNextDayLimit -> stringResource(2131956475, state.formatAmount).rawData()
                else -> stringResource(2131956472, state.formatAmount).rawData()
            }
            // For a completed instant transfer, the pull-forward type selects among three
            // amount-formatted messages. The two pull-forward flags are tested in the same order
            // in every group, so if both were true the use-next-day-limit message would win.
            state.isInstantTransfer -> when {
                state.isPullForwardUseNextDayLimit -> stringResource(2131956476, state.formatAmount).rawData()
                state.isPullForwardDontUseNextDayLimit -> stringResource(2131956477, state.formatAmount).rawData()
                else -> stringResource(2131956470, state.formatAmount).rawData()
            }
            else -> {
                // Non-instant transfers add the transfer date as a second format argument after
                // the amount.
                val arrivalDate = state.transferDate
                when {
                    state.isPullForwardUseNextDayLimit ->
                        stringResource(2131956481, state.formatAmount, arrivalDate).rawData()
                    state.isPullForwardDontUseNextDayLimit ->
                        stringResource(2131956482, state.formatAmount, arrivalDate).rawData()
                    else -> stringResource(2131956479, state.formatAmount, arrivalDate).rawData()
                }
            }
        }

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XXL,
                label = title,
            ),
            testTags = DSContentV2.TestTags("transfer-out-screen-message-label"),
        )

        Spacer(modifier = Modifier.height(DS.dimensions.spacing.small))

        // The message's tag is set through Modifier.testTag, with testTagsAsResourceId repeated on
        // this node, instead of through DSContentV2.TestTags as on the title.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = message,
            ),
            modifier = Modifier
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("transfer-out-screen-sub-message-label"),
        )
    }
}

/**
 * Entry composable for the summary, where every state-dependent choice flows from state. The three
 * callbacks are hooked to the legal link, the continue button and the notification button.
 * showAnimation controls only that notification button, and showNotificationOptIn is passed to the
 * transaction details as showHeader.
 */
@Composable
fun SummaryScreen(
    state: TransferOutState,
    showAnimation: Boolean,
    onContactSupportPress: () -> Unit,
    onContinuePress: () -> Unit,
    onTurnOnNotificationClick: () -> Unit,
    title: String = "",
    showNotificationOptIn: Boolean = true,
) {

    // An empty title, which is the default, falls back to the done string. Any non-empty text is
    // used raw as the continue button label.
    val computedTitle = if (title.isNotEmpty()) {
        title.rawData()
    } else {
        R.string.done.resourceData()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.color, RectangleShape)
            .navigationBarsPadding()
            .semantics {
                testTagsAsResourceId = true
            },
    ) {
        // The illustration sits above the inner tagged column, so it lies outside the node tagged
        // transfer-out-screen.
        ShowIllustration(state)

        Column(
            modifier = Modifier.semantics {
                testTagsAsResourceId = true
                testTag = "transfer-out-screen"
            },
        ) {

            // Legal text is built only for instant transfers; for every other state, null is
            // passed as the tile flow's legal slot.
            val legal: DSTileFlow.Legal? = if (state.isInstantTransfer) {
                val isHangTight = state.isHangTightState
                val legalTextOverride = state.summaryLegalTextOverride
                // A non-null override replaces the legal text. Otherwise, hang-tight selects its
                // own text.
                val legalText = legalTextOverride
                    ?: if (isHangTight) {
                        stringResource(2131953131)
                    } else {
                        stringResource(2131956468)
                    }
                // The link text follows the hang-tight choice only when no override is set. With
                // an override, the default link text is used even in hang-tight.
                val linkText = stringResource(if (isHangTight && legalTextOverride == null) 2131953132 else 2131956469)
                val linkColor = DS.colors.text.link.primary.color
                // Tapping the link text inside the legal label calls onContactSupportPress. The
                // link is drawn underlined in the primary link colour.
                DSTileFlow.Legal(
                    properties = DSLegalCheckbox.Properties(
                        contentProperties = DSContent.Properties(
                            label = legalText.rawWithClickable(
                                text = linkText,
                                applyForDuplicates = false,
                                spanStyle = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                                onClick = onContactSupportPress,
                            ).toStringData(),
                        ),
                        size = DSLegalCheckbox.Size.XS,
                        type = DSLegalCheckbox.Type.None,
                    ),
                    state = DSBaseInputControl.State(),
                )
            } else {
                null
            }

            // The footer holds exactly one stretched button, labelled with computedTitle, which
            // calls onContinuePress.
            val tileFlowFooter = DSTileFlow.Footer(
                properties = DSButtonGroup.Properties(
                    stretched = true,
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = computedTitle,
                                size = DSButton.Size.Large,
                            ),
                            state = DSButton.State(),
                            testTags = DSButton.TestTags("SUMMARY_SCREEN_DONE_TAG"),
                            onClick = onContinuePress,
                        ),
                    ),
                ),
            )

            DS.TileFlow(
                properties = DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                    legal = legal,
                    footer = tileFlowFooter,
                ),
            ) {
                Column(
                    modifier = Modifier.semantics {
                        testTagsAsResourceId = true
                    },
                ) {

                    ShowStatusMessages(state)

                    // showAnimation gates only this button, and ShowIllustration above runs
                    // regardless of it. Each tap on the button calls onTurnOnNotificationClick.
                    if (showAnimation) {
                        DS.Button(
                            properties = DSButton.Properties(
                                label = R.string.pending_cashout_engagement_message.resourceData(),
                                hierarchy = DSButton.Hierarchy.Secondary,
                                size = DSButton.Size.XS,
                            ),
                            state = DSButton.State(active = true),
                            onClick = {
                                onTurnOnNotificationClick()
                            },
                            modifier = Modifier.padding(top = DS.dimensions.spacing.medium),
                        )
                    }

                    Spacer(modifier = Modifier.height(DS.dimensions.spacing.large))

                    // Small-size transaction details close the content. showHeader is driven by
                    // showNotificationOptIn, so callers such as the cash-out-link previews pass
                    // false there.
                    TransferOutTransactionDetails(
                        state = state,
                        size = DataContentTransactionDetails.Size.Small,
                        showHeader = showNotificationOptIn,
                    )
                }
            }
        }
    }
}
