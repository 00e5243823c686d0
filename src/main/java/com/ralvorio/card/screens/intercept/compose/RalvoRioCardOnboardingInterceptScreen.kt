/*
 * Renders the card onboarding intercept for a scenario, using the join layout for JoinInitial and
 * two configurations of the generic intercept layout for JoinFinal and ResumeInitial. None renders
 * nothing and triggers no callbacks. For the other scenarios it signals that the page is ready and
 * reports a screen-view event when the screen enters composition. Both buttons report events
 * tagged with the scenario: the primary button sends a primary-pressed event and the secondary
 * button sends a dismiss.
 */
package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.routing.IntentKey.RalvoRioCardOnboardingIntercept.Scenario

@Composable
internal fun RalvoRioCardOnboardingInterceptScreen(
    scenario: Scenario,
    onInteraction: (RalvoRioCardInterceptInteractionEvent) -> Unit,
    onPageReady: () -> Unit,
) {
    // Scenarios without an intercept render nothing.
    val title = when (scenario) {
        // All three intercept scenarios resolve the same resource, so the only effect of this step
        // is whether the rest of the screen runs.
        Scenario.JoinInitial -> resourceData(2131954976)
        Scenario.JoinFinal -> resourceData(2131954976)
        Scenario.ResumeInitial -> resourceData(2131954976)
        Scenario.None -> null
    } ?: return

    CardComposeUtils.PageReadyEffect(onPageReady)

    // LaunchedEffect(Unit) does not restart when onInteraction changes, so it reads the latest
    // callback through this state.
    val currentOnInteraction by rememberUpdatedState(onInteraction)

    val dispatchPrimaryButton: () -> Unit = {
        onInteraction(RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed(scenario))
    }

    val dispatchSecondaryButton: () -> Unit = {
        onInteraction(RalvoRioCardInterceptInteractionEvent.DismissPressed(scenario))
    }

    // Keyed on Unit, so the view event fires once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        currentOnInteraction(RalvoRioCardInterceptInteractionEvent.TrackScreenViewed(scenario))
    }

    when (scenario) {
        Scenario.JoinInitial -> {
            LivePayJoinInterceptScreen(
                dispatchPrimaryButton,
                dispatchSecondaryButton,
                androidx.compose.ui.Modifier,
            )
        }
        Scenario.JoinFinal -> {
            // JoinFinal passes null in the fourth slot, whereas ResumeInitial passes a resource id
            // there.
            LivePayInterceptScreen(
                2131954974,
                2131954975,
                2131954973,
                null,
                resourceData(2131954972),
                dispatchPrimaryButton,
                dispatchSecondaryButton,
                androidx.compose.ui.Modifier,
            )
        }
        Scenario.ResumeInitial -> {
            LivePayInterceptScreen(
                2131954985,
                2131954986,
                2131954983,
                2131954984,
                resourceData(2131954982),
                dispatchPrimaryButton,
                dispatchSecondaryButton,
                androidx.compose.ui.Modifier,
            )
        }
        Scenario.None -> return
    }
}
