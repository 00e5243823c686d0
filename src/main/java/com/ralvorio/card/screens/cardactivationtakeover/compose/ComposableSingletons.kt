/*
 * Holds composable lambdas as singleton values: one draws a large label for the primary button,
 * and three render CardActivationTakeoverScreen once per scenario. Each of the three passes a
 * state that is neither loading nor showing the error modal, and passes two empty lambdas as its
 * last arguments.
 */
package com.ralvorio.card.screens.cardactivationtakeover.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.routing.IntentKey

object ComposableSingletons {
    /** Label shown inside the primary button. */
    val buttonContent: @Composable RowScope.() -> Unit =
        @Composable {
            // Renders a design-system label whose text comes from resourceData, set in large label
            // typography; the RowScope receiver lets it sit inside a button's row.
            DS.Label(
                DSLabel.Properties(
                    resourceData(2131952994),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                ),
            )
        }

    val firstPhaseDaysAfterDeliveryPreview: @Composable () -> Unit =
        @Composable {
            // Each rendering passes a state equal to the data class defaults, so only the scenario
            // differs between the three.
            CardActivationTakeoverScreen(
                IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery,
                CardActivationTakeoverState(isLoading = false, isActivationErrorModalVisible = false),
                {},
                {},
            )
        }

    val secondPhaseDaysAfterDeliveryPreview: @Composable () -> Unit =
        @Composable {
            CardActivationTakeoverScreen(
                IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery,
                CardActivationTakeoverState(isLoading = false, isActivationErrorModalVisible = false),
                {},
                {},
            )
        }

    val deeplinkPreview: @Composable () -> Unit =
        @Composable {
            // Same setup as the other two, for the deeplink scenario; the two empty lambdas do
            // nothing when invoked.
            CardActivationTakeoverScreen(
                IntentKey.CardActivationTakeover.Scenario.Deeplink,
                CardActivationTakeoverState(isLoading = false, isActivationErrorModalVisible = false),
                {},
                {},
            )
        }
}
