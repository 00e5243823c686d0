/*
 * Renders the card activation takeover screen in Jetpack Compose. It shows a back-arrow header,
 * then an illustration and title block sized from the available width, then a yellow pill button
 * pinned at the bottom. CardActivationTakeoverScreen reads the state to show a loading overlay and
 * an error modal. It turns the back arrow, the button and the modal dismissal into
 * CardActivationTakeoverInteractionEvent values passed to onInteraction, and does no navigation or
 * activation work itself. The scenario only selects which title string appears, and screen-view
 * tracking fires once when the screen enters composition.
 */
@file:JvmName("CardActivationTakeoverScreenKt")

package com.ralvorio.card.screens.cardactivationtakeover.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.card.R
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverState
import com.ralvorio.card.ui.CardErrorModalContent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.style.global.Global

/** Background color of the action button. */
private val BackgroundColor = Color(0xFFFFEC3D)

/**
 * Stateless entry point: the caller owns the state and receives events; isLoading adds a
 * full-screen overlay above the layout and isActivationErrorModalVisible shows the error modal.
 */
@Composable
internal fun CardActivationTakeoverScreen(
  scenario: IntentKey.CardActivationTakeover.Scenario,
  state: CardActivationTakeoverState,
  onInteraction: (CardActivationTakeoverInteractionEvent) -> Unit,
  onTrackScreenView: () -> Unit,
) {
  // Wrapping the callbacks lets the effect and the handlers call the latest lambdas the caller
  // passed, without restarting the LaunchedEffect when a new instance arrives on recomposition.
  val onInteractionRef by rememberUpdatedState(onInteraction)
  val onTrackScreenViewRef by rememberUpdatedState(onTrackScreenView)

  val ds = DS
  val background = ds.colors.background.primary.value()
  StatusBar(color = background)

  // Keyed on Unit, so tracking runs once each time the screen enters composition, not again when
  // state changes cause recomposition.
  LaunchedEffect(Unit) {
    onTrackScreenViewRef()
  }

  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart,
  ) {
    StickyButtonLayout(
      background = background,
      header = {
        PageHeader(onInteraction = onInteraction)
      },
      footer = {
        ActionButton(onInteraction = onInteractionRef)
      },
      content = { availableWidth ->
        Title(scenario = scenario, availableWidth = availableWidth)
      },
    )
    // Drawn after the layout inside the same Box, so the overlay sits on top of the header,
    // content and button and fills the screen.
    if (state.isLoading) {
      Loader()
    }
  }
  // Placed outside the Box; dismissing emits OnDismissErrorModal while visibility follows the
  // state, so the caller must clear the flag for the modal to close.
  CardErrorModalContent(state.isActivationErrorModalVisible) {
    onInteractionRef(CardActivationTakeoverInteractionEvent.OnDismissErrorModal)
  }
}

@Composable
internal fun Loader() {
  // Black at 0x99 alpha (about 60% opacity) dims the screen beneath; the status bar gets the same
  // color so the dimming reaches the top edge.
  val modalOverlayColor = Color(0x99000000)
  StatusBar(color = modalOverlayColor)
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(modalOverlayColor),
    contentAlignment = Alignment.Center,
  ) {
    val ds = DS
    // Centered, with bottom padding of the design system's layout bottom spacing shifting the
    // spinner up from the exact middle.
    ds.Loader(
      properties = DSLoader.Properties(
        size = DSLoader.Size.Large,
      ),
      modifier = Modifier
        .padding(bottom = ds.spacing.layout.bottomSpacing)
        .align(Alignment.Center),
    )
  }
}

@Composable
private fun PageHeader(
  onInteraction: (CardActivationTakeoverInteractionEvent) -> Unit,
) {
  val ds = DS
  // Back arrow shown as a tertiary icon button; tapping it emits DismissPressed and leaves closing
  // the screen to the caller.
  ds.PageHeader(
    properties = DSPageHeader.Properties(true),
    startContent = {
      ds.IconButton(
        properties = DSIconButton.Properties(
          hierarchy = DSButton.Hierarchy.Tertiary,
          icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.Arrows.arrowLeft,
            tintColor = DS.colors.content.primary,
          ),
          iconColorOverride = IconColorOverride.AssetColor,
        ),
        state = DSIconButton.State(),
        onClick = { onInteraction(CardActivationTakeoverInteractionEvent.DismissPressed) },
      )
    },
  )
}

/**
 * Header at the top, scrollable content filling the space in between and a footer
 * pinned at the bottom. The content receives the available width.
 */
@Composable
private fun StickyButtonLayout(
  background: Color,
  header: @Composable () -> Unit,
  footer: @Composable () -> Unit,
  content: @Composable (availableWidth: Dp) -> Unit,
) {
  val ds = DS

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(background),
  ) {
    header()
    // weight(1f) gives this area all the height left after the header and footer are measured, so
    // the footer stays pinned and only the content scrolls when it is taller than that space.
    BoxWithConstraints(modifier = Modifier.weight(1f)) {
      // The constraint's maxWidth, handed to content so it can size itself from the width it
      // actually gets.
      val availableWidth = maxWidth
      Box(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState()),
      ) {
        content(availableWidth)
      }
    }
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = Global.Spacing.space32,
          vertical = Global.Spacing.space48,
        ),
      contentAlignment = Alignment.BottomCenter,
    ) {
      footer()
    }
  }
}

@Composable
private fun Title(
  scenario: IntentKey.CardActivationTakeover.Scenario,
  availableWidth: Dp,
) {
  // None falls back to the first-phase title, so every scenario resolves to a string.
  val text = resourceData(
    when (scenario) {
      IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery ->
        R.string.card_activation_method_selection_title_first_phase
      IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery ->
        R.string.card_activation_method_selection_title_second_phase
      IntentKey.CardActivationTakeover.Scenario.Deeplink ->
        R.string.card_activation_method_selection_title_deeplink
      IntentKey.CardActivationTakeover.Scenario.None ->
        R.string.card_activation_method_selection_title_first_phase
    },
  )
  val ds = DS
  // Width breakpoints. At 380dp there is no spacer and the title is small. At 420dp the spacing is
  // size16 and the title is small. At 500dp the spacing is size32 and the title is medium.
  val verticalSpacing = when {
    availableWidth < 400.dp -> 0.dp
    availableWidth < 480.dp -> Global.Size.size16
    else -> Global.Size.size32
  }
  val titleSize = if (availableWidth < 480.dp) {
    DSLabel.Typography.Marketing.Display.Size.Small
  } else {
    DSLabel.Typography.Marketing.Display.Size.Medium
  }
  // The block is a square as tall as the available width, with the column centered inside it and
  // capped at that same height.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(availableWidth),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      modifier = Modifier.heightIn(max = availableWidth),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // weight(1f, fill = false) lets the illustration take only the height the spacer and text
      // leave inside the capped column. On narrow screens it shrinks instead of pushing the title
      // out, and it never grows past 365dp.
      Illustration(
        modifier = Modifier
          .padding(horizontal = 72.dp)
          .weight(1f, fill = false)
          .heightIn(max = 365.dp)
          .fillMaxWidth(),
      )
      Spacer(modifier = Modifier.height(verticalSpacing))
      DisplayText(
        text = text,
        modifier = Modifier.padding(horizontal = Global.Size.size32),
        size = titleSize,
      )
    }
  }
}

@Composable
private fun Illustration(
  modifier: Modifier,
) {
  // Decorative image with no content description, scaled with Fit so its aspect ratio is kept
  // within the bounds the caller's modifier sets.
  Image(
    painter = painterResource(R.drawable.card_delivered_illu),
    contentDescription = null,
    modifier = modifier,
    contentScale = ContentScale.Fit,
  )
}

@Composable
private fun DisplayText(
  text: StringData,
  modifier: Modifier,
  size: DSLabel.Typography.Marketing.Display.Size,
) {
  val ds = DS
  ds.Label(
    properties = DSLabel.Properties(
      stringData = text,
      typography = DSLabel.Typography.Marketing.Display(size = size),
      color = ds.colors.content.primary,
      alignment = DSLabel.Alignment.Center,
    ),
    modifier = modifier.fillMaxWidth(),
  )
}

@Composable
private fun ActionButton(
  onInteraction: (CardActivationTakeoverInteractionEvent) -> Unit,
) {
  val ds = DS
  // A plain Material button, so the fill comes from BackgroundColor and CircleShape gives full
  // pill ends; a tap emits PrimaryButtonPressed.
  Button(
    onClick = { onInteraction(CardActivationTakeoverInteractionEvent.PrimaryButtonPressed) },
    modifier = Modifier
      .fillMaxWidth()
      .height(Global.Size.size64),
    shape = CircleShape,
    colors = ButtonDefaults.buttonColors(backgroundColor = BackgroundColor),
    contentPadding =
      PaddingValues(
        horizontal = Global.Size.size32,
        vertical = Global.Size.size16,
      ),
  ) {
    Text(text = stringResource(R.string.card_activation_takeover_cta))
  }
}

private const val Zero = 0
