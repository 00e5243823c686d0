/*
 * Shows a full-screen Compose page with a close button in a transparent header, an illustration
 * and two text labels drawn from card-activation string resources, and a full-width
 * contact-support button at the bottom. User taps become Event values passed to the caller's
 * onInteraction callback, and the caller's onTrackScreenView runs once when the screen enters
 * composition. CardActivationMaxFailureScreen resolves the background color once and passes it to
 * both the status bar effect and ScreenLayout. ScreenLayout stacks the header, content and footer
 * slots in a column.
 */
package com.ralvorio.card.screens.cardactivation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColorEffect

@Composable
fun CardActivationMaxFailureScreen(onInteraction: (Event) -> Unit, onTrackScreenView: () -> Unit) {
    // rememberUpdatedState lets the one-shot effect and the slot lambdas call the newest callbacks
    // after recomposition without restarting the LaunchedEffect.
    val currentOnInteraction by rememberUpdatedState(onInteraction)
    val currentOnTrackScreenView by rememberUpdatedState(onTrackScreenView)
    val backgroundColor = DS.colors.background.primary.resolve()

    // Keyed on Unit, this runs once each time the screen enters composition, so recomposition does
    // not track the view again but leaving and re-entering composition does.
    LaunchedEffect(Unit) {
        currentOnTrackScreenView()
    }

    // The same resolved color feeds the status bar and the column background, so the two match.
    StatusBarColorEffect(backgroundColor)

    ScreenLayout(
        background = backgroundColor,
        header = { PageHeader(currentOnInteraction) },
        footer = { ContactSupportButton(currentOnInteraction) },
        content = { ScreenContent() },
    )
}

/**
 * These are the only two actions the screen reports. Because they are data objects in a sealed
 * interface, the caller can handle them with an exhaustive when.
 */
sealed interface Event {
    data object ContactSupportButtonClicked : Event
    data object CloseButtonClicked : Event
}

/**
 * Builds a header whose only content is a tertiary close icon button in the end slot. A tap emits
 * CloseButtonClicked. The properties and state objects are rebuilt on every recomposition.
 */
@Composable
fun PageHeader(onInteraction: (Event) -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = true),
        endContent = {
            val closeIconButtonProperties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)
            )

            val closeIconButtonState = DSIconButton.State()

            DS.IconButton(
                properties = closeIconButtonProperties,
                state = closeIconButtonState,
                modifier = Modifier.testTag("TEST_TAG_CARD_ACTIVATION_MAX_FAILURE_CLOSE_BUTTON"),
                onClick = {
                    onInteraction(Event.CloseButtonClicked)
                }
            )
        }
    )
}

/**
 * The opt-in is required because testTagsAsResourceId is experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@JvmName("ScreenLayout")
fun ScreenLayout(
    background: Color,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // testTagsAsResourceId exposes the test tags of every descendant as resource ids, so
    // view-based automation such as UiAutomator can find them by tag.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .semantics { testTagsAsResourceId = true }
            .testTag("TEST_TAG_CARD_ACTIVATION_MAX_FAILURE_SCREEN_CONTAINER"),
    ) {
        header()
        // The content takes the remaining height and scrolls; the footer stays pinned below it.
        Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            content()
        }
        // The box only wraps the footer's height, so BottomCenter mainly centers a footer that is
        // narrower than the padded width: 32dp on each side and 48dp above and below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Global.Spacing.space32, vertical = Global.Spacing.space48),
            contentAlignment = Alignment.BottomCenter
        ) {
            footer()
        }
    }
}

@Composable
fun ContactSupportButton(onInteraction: (Event) -> Unit) {
    // The button is large and primary. Its label comes from a string resource.
    val contactSupportButtonProperties = DSButton.Properties(
        label = resourceData(R.string.contact_support_button_text),
        size = DSButton.Size.Large,
        hierarchy = DSButton.Hierarchy.Primary
    )

    // enabled is fixed to true, so the button can always be tapped.
    val contactSupportButtonState = DSButton.State(enabled = true)
    // The tag goes through the design-system TestTags instead of a testTag modifier.
    val contactSupportButtonTestTags =
        DSButton.TestTags(buttonTag = "TEST_TAG_CARD_ACTIVATION_MAX_FAILURE_CONTACT_SUPPORT_BUTTON")

    DS.Button(
        properties = contactSupportButtonProperties,
        state = contactSupportButtonState,
        modifier = Modifier.fillMaxWidth(),
        testTags = contactSupportButtonTestTags,
        onClick = {
            onInteraction(Event.ContactSupportButtonClicked)
        }
    )
}

@Composable
fun ScreenContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // MaxFailureImage shifts itself 30dp left with offset, which moves drawing but not layout.
        // Clipping this box keeps the shifted part from drawing past the column's left edge.
        Box(modifier = Modifier.fillMaxWidth().clipToBounds(), contentAlignment = Alignment.TopStart) {
            MaxFailureImage(modifier = Modifier.align(Alignment.TopStart))
        }
        Spacer(modifier = Modifier.height(Global.Size.size32))
        // The labels get 32dp of horizontal inset, while the image above them has none.
        MaxFailureTextLabels(
            modifier = Modifier.padding(horizontal = Global.Size.size32, vertical = 0.dp)
        )
    }
}

@Composable
fun MaxFailureImage(modifier: Modifier) {
    // A null contentDescription marks the illustration as decorative, so accessibility services
    // skip it. Its height is fixed at 225dp, and its width follows the drawable's aspect ratio.
    Image(
        painter = painterResource(R.drawable.illo_anxious_midi),
        contentDescription = null,
        modifier = modifier
            .height(225.dp)
            .offset(x = -30.dp, y = 0.dp),
    )
}

@Composable
fun MaxFailureTextLabels(modifier: Modifier) {
    // The caller's modifier, such as the horizontal padding, is applied before fillMaxWidth, so
    // the labels fill the width left inside that padding.
    Column(modifier = modifier.fillMaxWidth()) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceData(R.string.card_activation_max_tries_label),
                typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
            ),
            modifier = Modifier.fillMaxWidth()
        )
        // A 16dp gap separates the large label-style title from the medium text-style message
        // below it.
        Spacer(modifier = Modifier.height(Global.Size.size16))
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceData(R.string.card_activation_max_tries_message),
                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
