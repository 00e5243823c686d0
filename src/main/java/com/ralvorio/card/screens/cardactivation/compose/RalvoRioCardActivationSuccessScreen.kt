/*
 * Renders the screen shown after card activation succeeds. RalvoRioCardActivationSuccessScreen
 * chooses between a loading placeholder and SuccessContent based on the view state. SuccessContent
 * reports one screen view and wraps SuccessDetails with a done-button footer. SuccessDetails
 * builds the header, illustration, heading and one or two body paragraphs, and which balance and
 * auto-transfer case the state holds decides their texts. HeadingText and BodyText fix the
 * typography for those labels.
 */
package com.ralvorio.card.screens.cardactivation.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.core.design.util.extensions.buildHighlightedWordsDefault
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
internal fun RalvoRioCardActivationSuccessScreen(
    viewState: RalvoRioCardActivationSuccessViewState,
    onDoneClick: () -> Unit,
    onTrackScreenView: () -> Unit,
) {
    // Every non-loading state goes to SuccessContent, so the screen-view callback fires only once
    // content is shown, never while Loading is on screen.
    when (viewState) {
        is RalvoRioCardActivationSuccessViewState.Loading -> CardLoadingScreenContent()

        is RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer,
        is RalvoRioCardActivationSuccessViewState.HasBalanceWithoutAutoTransfer,
        is RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer,
        RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer -> SuccessContent(
            viewState = viewState,
            onDoneClick = onDoneClick,
            onTrackScreenView = onTrackScreenView,
        )
    }
}

@Composable
fun SuccessContent(
    viewState: RalvoRioCardActivationSuccessViewState,
    onDoneClick: () -> Unit,
    onTrackScreenView: () -> Unit,
) {
    // Reading the callback through rememberUpdatedState lets the effect below call the lambda from
    // the newest recomposition without restarting when the caller passes a new instance.
    val trackScreenView by rememberUpdatedState(onTrackScreenView)
    // Keyed on Unit, the effect runs once each time SuccessContent enters composition; switching
    // to Loading and back removes and re-adds it, so the callback is invoked again.
    LaunchedEffect(Unit) { trackScreenView() }

    // The details go in the content slot and the done button in the footer slot; onDoneClick is
    // handed straight to the button, so this screen does no navigation itself.
    CardUpgradeStickyComponent(
        content = { SuccessDetails(viewState) },
        footer = {
            CardActivationSharedComponents.showPrimaryButton(
                onDoneClick,
                resourceData(R.string.prebackbone_done_button_cta),
                true,
                label = "TEST_TAG_RALVORIO_CARD_ACTIVATION_SUCCESS_DONE_BUTTON"
            )
        },
    )
}

@Composable
fun SuccessDetails(state: RalvoRioCardActivationSuccessViewState) {
    // The resource-id flag is set on this root, so this container's tag and the tags of its
    // descendants are exposed to UI automation as resource ids.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .testTag("TEST_TAG_RALVORIO_CARD_ACTIVATION_SUCCESS_SCREEN_CONTAINER"),
    ) {
        DS.PageHeader(DSPageHeader.Properties(true))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.content.medium)
        ) {
            // Because size comes before padding, the bottom padding is taken out of the 164 dp box
            // and the drawn illustration is shorter than that; the null description keeps screen
            // readers from announcing it.
            Image(
                modifier = Modifier
                    .size(164.dp)
                    .padding(bottom = DS.spacing.content.large)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
                contentDescription = null,
                painter = painterResource(R.drawable.ic_illustration_ralvorio_fatcm),
            )
            HeadingText(
                text = resourceData(R.string.splitfunnel_success_screen_heading)
            )
            Spacer(
                Modifier.height(DS.spacing.content.small)
            )

            // Balance states put the amount into the string and also pass it to
            // buildHighlightedWordsDefault as the word to mark; Loading shares the zero-balance
            // wording with both no-balance states.
            val bodyText = when (state) {
                is RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer -> stringResource(R.string.splitfunnel_success_screen_description, state.availableBalance).buildHighlightedWordsDefault(listOf(state.availableBalance)).annotatedData()

                is RalvoRioCardActivationSuccessViewState.HasBalanceWithoutAutoTransfer -> stringResource(R.string.splitfunnel_success_no_auto_transfer_description, state.availableBalance).buildHighlightedWordsDefault(listOf(state.availableBalance)).annotatedData()

                is RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer,
                RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer,
                RalvoRioCardActivationSuccessViewState.Loading -> resourceData(R.string.splitfunnel_success_zero_dollar_no_autotransfer_description)
            }
            BodyText(bodyText)

            // Only the two auto-transfer states produce a second paragraph from the transfer
            // amount and bank details; for example HasBalanceWithAutoTransfer shows the balance
            // paragraph plus this one, while NoBalanceWithoutAutoTransfer shows only the
            // zero-balance text.
            val spacingText = when (state) {
                is RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer -> resourceWithArguments(
                    arguments = arrayOf(state.autoTransferAmount, state.bankDetails),
                    id = R.string.splitfunnel_success_spacing
                ).build()

                is RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer -> resourceWithArguments(
                    arguments = arrayOf(state.autoTransferAmount, state.bankDetails),
                    id = R.string.splitfunnel_success_spacing
                ).build()

                else -> null
            }

            // A null result skips the large spacer along with the paragraph, so states without
            // auto transfer leave no trailing gap.
            spacingText?.let {
                Spacer(
                    Modifier.height(DS.spacing.layout.large)
                )
                BodyText(spacingText)
            }
        }
    }
}


/**
 * Fills the width so the heading spans the padded column.
 */
@Composable
fun HeadingText(text: StringData) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2),
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Passes no modifier, so the label's width is left to its own default, unlike HeadingText.
 */
@Composable
fun BodyText(text: StringData) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
        )
    )
}
