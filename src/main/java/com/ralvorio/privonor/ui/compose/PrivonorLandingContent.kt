/*
 * Renders the Privonor landing screen from a PrivonorState.Landing. It shows a title and intro
 * block chosen by the leaderboard state, then an optional leaderboard, an optional bonus promo
 * banner, and a continue button. Every tap, whether on a "Learn more" link or on the button, calls
 * onEvent with OnContinueClicked, and no state is kept here. The leaderboard state decides three
 * things in turn: which title text is used, whether a benefit list or a link follows it, and
 * whether the continue button appears at the end.
 */
package com.ralvorio.privonor.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvorio.privonor.R
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.PrivonorState
import com.ralvorio.privonor.ui.compose.banner.BonusPromoLandingBanner
import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardData
import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardRecord
import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardSection
import com.ralvorio.core.design.compose.ui.component.socialproof.SocialProofData
import com.ralvorio.core.design.compose.ui.component.socialproof.SocialProofRow
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.privonor.repo.uistate.LeaderboardUiState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun PrivonorLandingContent(
    state: PrivonorState.Landing,
    onEvent: (PrivonorInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling is turned off on the tile flow, so this content does not scroll on its
    // own here. Horizontal padding from the design-system medium inset is added on top of the
    // caller's modifier.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false),
            DSTileFlow.Type.FullBleed,
        ),
        modifier = modifier.padding(horizontal = DS.spacing.inset.medium),
    ) {
        Column {
            when (state.leaderboardUiState) {
                // A missing leaderboard state and None are treated alike here: both show the
                // generic title and the icon-and-text benefit list. They differ further down,
                // where null also gets the continue button and None does not.
                null, LeaderboardUiState.None -> {
                    Title(state.titleText)
                    Spacer(modifier = Modifier.height(8.dp))
                    BenefitList(state.bullets)
                    Spacer(modifier = Modifier.height(16.dp))
                }

                is LeaderboardUiState.Stats -> {
                    // With stats, the benefit list is replaced by a link. Its text is
                    // continueCtaText with " Learn more" appended, and tapping it sends the same
                    // event as the continue button.
                    Title(state.titleTextStats)
                    Spacer(modifier = Modifier.height(8.dp))
                    LearnMoreLink(state.continueCtaText) { onEvent(PrivonorInteractionEvent.OnContinueClicked) }
                    Spacer(modifier = Modifier.height(16.dp))
                }

                is LeaderboardUiState.TopPlayers -> {
                    // With top players, the link reuses the leaderboard subtitle as its leading
                    // text.
                    Title(state.titleTextLeaderboard)
                    Spacer(modifier = Modifier.height(8.dp))
                    LearnMoreLink(state.subtitleTextLeaderboard) { onEvent(PrivonorInteractionEvent.OnContinueClicked) }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // Runs for any non-null state, including None. Leaderboard draws nothing for None, but
            // the 16 dp spacer is still added.
            state.leaderboardUiState?.let {
                Leaderboard(it)
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The banner always uses the referral navigation icon; only its two description parts
            // come from state.
            state.bannerState?.let { bannerState ->
                BonusPromoLandingBanner(
                    DSIcons.Navigation.referral,
                    bannerState.descriptionPrefix,
                    bannerState.descriptionSuffix,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The button is shown only when there is no leaderboard state at all. In the Stats and
            // TopPlayers cases, the link above is the way to continue.
            if (state.leaderboardUiState == null) {
                ContinueButton(onClick = { onEvent(PrivonorInteractionEvent.OnContinueClicked) })
            }
        }
    }
}

/**
 * Draws the leaderboard body for one state: None gives nothing, Stats gives a row of two metrics,
 * and TopPlayers gives a titled ranked list.
 */
@Composable
private fun Leaderboard(state: LeaderboardUiState) {
    when (state) {
        LeaderboardUiState.None -> Unit
        is LeaderboardUiState.Stats -> {
            // The players metric comes first and the earnings metric second. Each value and
            // description is wrapped as raw text rather than looked up as a string resource.
            val stats = listOf(
                SocialProofData(
                    metricValue = rawData(state.playersMetricValue),
                    metricDescription = rawData(state.playersMetricDescription)
                ),
                SocialProofData(
                    metricValue = rawData(state.earningsMetricValue),
                    metricDescription = rawData(state.earningsMetricDescription)
                )
            )
            SocialProofRow(
                list = stats,
            )
        }

        is LeaderboardUiState.TopPlayers -> {
            val context: Context = LocalContext.current
            // The heading is the top_players_this_period string resource formatted with timePeriod
            // as its argument, which is why a Context is read from the composition.
            val title = context.getString(R.string.top_players_this_period, state.timePeriod)

            // map keeps the order of state.players, so rows appear in the order the state
            // supplies. Amounts are held in cents and turned into display text by formatMoney.
            val records = state.players.map {
                LeaderboardRecord(
                    itemDescription = it.firstNameLastInitial,
                    metricValue = it.amountCents.formatMoney()
                )
            }
            LeaderboardSection(
                data = LeaderboardData(header = title, rankedRecords = records)
            )
        }
    }
}

/**
 * Builds one text label: the resolved text of data followed by " Learn more". For example, "Top
 * earners" becomes "Top earners Learn more". The phrase "Learn more" is also handed to
 * rawWithDefaultStyle along with onClick before build() produces the label.
 */
@Composable
internal fun LearnMoreLink(data: StringData, onClick: () -> Unit) {
    DS.ContentV2(
        DSContentV2.Properties(
            label = "${data.resolve().text} Learn more".rawWithDefaultStyle(
                text = "Learn more", onClick = { onClick() }
            ).build(),
        )
    )
}

/**
 * Shows data as a standalone header at the XXL content size.
 */
@Composable
private fun Title(data: StringData) {
    DS.Header(
        DSHeader.Properties(
            DSHeader.Context.Standalone,
            DSContent.Properties(
                size = DSContent.Size.XXL,
                label = data,
            ),
        )
    )
}

/**
 * Stacks one BenefitItem per icon-and-text pair, full width, spaced by the design-system medium
 * stack spacing. An empty list draws an empty column.
 */
@Composable
private fun BenefitList(list: List<Pair<ImageData, StringData>>, modifier: Modifier = Modifier) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium)) {
        list.forEach { (icon, content) ->
            BenefitItem(icon = icon, title = content)
        }
    }
}

/**
 * Lays out one row: a large icon, then the large text label 4 dp to its right, both centred
 * vertically.
 */
@Composable
private fun BenefitItem(
    icon: ImageData,
    title: StringData,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        DS.Icon(
            DSIcon.Properties(
                size = DSIcon.Size.Large,
                icon = icon,
            )
        )
        DS.renderContent(
            DSContent.Properties(
                size = DSContent.Size.Large,
                label = title,
            ),
            Modifier.padding(start = 4.dp),
        )
    }
}

/**
 * Draws a small secondary button labelled with the landing_continue_cta string resource, and
 * passes onClick through unchanged.
 */
@Composable
internal fun ContinueButton(onClick: () -> Unit) {
    DS.Button(
        properties = DSButton.Properties(
            resourceData(R.string.landing_continue_cta),
            DSButton.Size.Small,
            DSButton.Hierarchy.Secondary,
        ),
        state = DSButton.State(),
        onClick = onClick,
    )
}
