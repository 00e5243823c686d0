/*
 * Renders a debug screen for the card waitlist feature and turns each user action into a
 * CardWaitlistFeatureDebugInteractionEvent passed to the single callback the caller supplies. The
 * top composable stacks three parts: a header with a back button, a two-option radio toggle seeded
 * from the nullable initialization flag, and a card of labelled rows, each wired to its own event.
 * Each row is described as a Triple of label, image and click action, which is handed down
 * unchanged through the tile and list composables to the row view. The only local state is the
 * toggle's selected index, held with remember.
 */
package com.landemex.debug.feature.cardwaitlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.radio.DSRadio
import com.ralvorio.design_system.components.input.radio.Radio
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ImageDataVector
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

@Composable
fun CardWaitlistFeatureDebugScreen(
    hasCoordinatorBeenInitialized: Boolean?,
    onInteractionEvent: (CardWaitlistFeatureDebugInteractionEvent) -> Unit
) {
    // One image is built per composition and reused by all nine rows, so every row shows the same
    // outlined Info icon.
    val itemImage = ImageDataVector(Icons.Outlined.Info, stringData(""))

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        CardWaitlistDebugHeader(onInteractionEvent)
        // The nullable flag is passed through as is; the toggle treats null the same as false and
        // starts on "Disabled".
        CardWaitlistFeatureToggle(
            hasCoordinatorBeenInitialized,
            onInteractionEvent
        )
        // Each Triple pairs a row label with the shared icon and a lambda that sends one fixed
        // event, and the list order is the top-to-bottom order on screen.
        CardWaitlistDebugTile(
            "You are on the debug screen for the waitlist feature.",
            listOf(
                Triple("Sign Up!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.WaitlistSignUpPressed) }),
                Triple("Dashboard!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.WaitlistDashboardPressed) }),
                Triple("Carousel Sign Up!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.WaitlistCarouselSignUpPressed) }),
                Triple("LivePay Onboarding!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.WaitlistLivePayOnboardingPressed) }),
                Triple("DirectDeposit Onboarding!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.WaitlistDirectDepositOnboardingPressed) }),
                Triple("HomeScreen Components!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.WaitlistHomeScreenComponentsPressed) }),
                Triple("Join Waitlist Intercept!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.JoinWaitlistInterceptPressed) }),
                Triple("Bypass Intercept!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.BypassWaitlistInterceptPressed) }),
                Triple("Graduated Intercept!", itemImage, { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.GraduatedInterceptPressed) })
            )
        )
    }

}

@Composable
private fun CardWaitlistDebugHeader(
    onInteractionEvent: (CardWaitlistFeatureDebugInteractionEvent) -> Unit
) {
    // The back button in the navigation slot only emits BackPressed, so any navigation is up to
    // whoever handles the event.
    TopAppBar(
        title = { Text("Card Waitlist Debug") },
        navigationIcon = {
            IconButton(
                onClick = { onInteractionEvent(CardWaitlistFeatureDebugInteractionEvent.BackPressed) }
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back Press!"
                )
            }
        }
    )
}

/**
 * The selection is seeded only on first composition because remember has no key, so a later change
 * of checked does not reset it. For example, checked = true gives index 0 and "Enabled" shows
 * selected; tapping "Disabled" sets index 1 and sends WaitlistExperimentToggled(1). Tapping the
 * option that is already selected sends the event again.
 */
@Composable
private fun CardWaitlistFeatureToggle(
    checked: Boolean?,
    onInteractionEvent: (CardWaitlistFeatureDebugInteractionEvent) -> Unit
) {
    // 0 = enabled, 1 = disabled
    val selectedStatusIndex = remember { mutableIntStateOf(if (checked == true) 0 else 1) }
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Column(Modifier.padding(16.dp)) {
            // The order of the labels matters: index 0 must be "Enabled", because both the initial
            // index and the option that `WaitlistExperimentToggled` reports rely on it.
            listOf("Enabled", "Disabled").forEachIndexed { index, label ->
                DS.Radio(
                    properties = DSRadio.Properties(
                        contentProperties = DSContent.Properties(label = stringData(label)),
                    ),
                    state = DSBaseInputControl.State(
                        selectedStatus = if (selectedStatusIndex.intValue == index) {
                            // Only the radio whose index equals the stored index is marked
                            // Selected, so exactly one of the two options is selected at any time.
                            DSBaseInputControl.SelectedStatus.Selected
                        } else {
                            DSBaseInputControl.SelectedStatus.None
                        },
                    ),
                    onClick = { _: DSBaseInputControl.State ->
                        selectedStatusIndex.intValue = index
                        onInteractionEvent(
                            CardWaitlistFeatureDebugInteractionEvent.WaitlistExperimentToggled(index)
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun CardWaitlistDebugTile(
    title: String,
    tileItems: List<Triple<String, ImageData, () -> Unit>>
) {
    // This card uses an elevation of 4.dp and the same 16.dp outer padding as the toggle card, and
    // it holds a title followed by the rows.
    Card(
        elevation = 4.dp,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Column(Modifier.padding(16.dp)) {
            // With maxLines = 1, a long title such as the sentence the screen passes in is limited
            // to a single line.
            Text(
                text = title,
                maxLines = 1,
                style = MaterialTheme.typography.h6)
            ToComposeWaitlistDebugListItems(tileItems)
        }

    }
}

@Composable
private fun ToComposeWaitlistDebugListItems(
    tileItems: List<Triple<String, ImageData, () -> Unit>>
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        // Each Triple is destructured in order into label, image and action, so swapping the
        // Triple's element order would mismatch the arguments. An empty list yields an empty
        // column.
        tileItems.forEach { (label, image, action) ->
                WaitlistDebugListItemView(
                    label,
                    image,
                    action
                )
        }

    }
}

@Composable
private fun WaitlistDebugListItemView(
    label: String,
    image: ImageData,
    action: () -> Unit
) {
    // The whole row is the click target, and because clickable comes before padding, taps on the
    // vertical padding also trigger the action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = action)
            .padding(vertical = 16.dp)
    ) {
        // The icon's contentDescription is null, so accessibility services read only the text
        // label. It is tinted with the theme's secondary colour.
        Icon(
            painter = image.painter(),
            tint = MaterialTheme.colors.secondary,
            contentDescription = null,
        )
        Text(
            text = label,
            maxLines = 1
        )
    }
}
