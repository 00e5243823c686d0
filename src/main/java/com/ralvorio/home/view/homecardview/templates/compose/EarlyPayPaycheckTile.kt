/*
 * Renders the early pay paycheck home card from an EarlyPayPaycheckTileStateModel and reports taps
 * as EarlyPayPaycheckTileInteractionEvent values through one callback shared by every clickable
 * part. EarlyPayPaycheckTile stacks the header, an optional calendar, the description block and an
 * optional bottom button in a column. The description block splits into caption, subtitle and
 * title pieces, each drawn only when its field is non-null. The tile also tracks whether its top
 * edge lies within the screen height and, after a one second delay, passes that flag into the
 * calendar view.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toAnnotatedStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileInteractionEvent
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileStateModel
import kotlinx.coroutines.delay

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EarlyPayPaycheckTile(
  state: EarlyPayPaycheckTileStateModel,
  onEarlyPayPaycheckTileInteraction: (EarlyPayPaycheckTileInteractionEvent) -> Unit
) {
  // Passed to clickable with a null indication, so taps on the card show no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // Set from layout position, not from touches: true while the tile's top in window coordinates is
  // above the bottom of the screen.
  val isPressed = remember { mutableStateOf(false) }
  val shouldRecompose = remember { mutableStateOf(false) }
  val screenHeightDp = LocalConfiguration.current.screenHeightDp
  // Screen height is converted from dp to pixels because positionInWindow reports pixels; for
  // example 800dp at density 2 gives 1600px.
  val screenHeight = with(LocalDensity.current) { screenHeightDp.dp.toPx() }


  // shouldRecompose follows isPressed: reset at once, set only after a one second delay
  LaunchedEffect(isPressed.value) {
    if (!isPressed.value) shouldRecompose.value = false
    else {
      // The effect is keyed on isPressed, so if the flag flips back to false within the second,
      // this coroutine is cancelled and shouldRecompose stays false.
      delay((1000).toLong())
      shouldRecompose.value = true
    }
  }

  // onGloballyPositioned runs after each layout pass, so moving the tile into or out of the
  // screen's height updates isPressed; the whole-card click is disabled when state.isCardClickable
  // is false.
  Surface(
    modifier = Modifier
      .semantics { testTagsAsResourceId = true }
      .testTag("EarlyPayPaycheckTile")
      .padding(vertical = DS.tokens.global.spacing.space24)
      .fillMaxSize()
      .onGloballyPositioned { coordinates ->
        isPressed.value = coordinates.positionInWindow().y < screenHeight
      }
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = state.isCardClickable,
        onClick = { onEarlyPayPaycheckTileInteraction(EarlyPayPaycheckTileInteractionEvent.CardClick) }
      ),
    shape = RoundedCornerShape(DS.spacing.xs),
    color = DS.colors.background.primary.resolve(),
    elevation = 0.dp
  ) {
    Column {
      TileHeader(state, onEarlyPayPaycheckTileInteraction)

      // Draw the calendar only when there is calendar data
      state.calendarData?.let {
        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space24))
        // The divider is drawn behind the calendar along its top edge at y = 0, inset on both
        // sides; if the inset resolves to 24px, a 300px-wide calendar gets a line from x=24 to
        // x=276.
        val dividerInset = DS.spacing.space24
        val dividerColor = Color.White
        // shouldRecompose.value is read here, so the calendar recomposes with the new flag once
        // the delayed effect sets it.
        PaycheckCalendarView(
          it,
          modifier = Modifier.drawBehind {
            drawLine(
              color = dividerColor,
              start = Offset(dividerInset.toPx(), 0f),
              end = Offset(size.width - dividerInset.toPx(), 0f)
            )
          },
          shouldRecompose.value
        )
        Spacer(modifier = Modifier.height(DS.spacing.space24))
      }

      TileDescription(state)

      // If there is bottom button then create and draw it
      if (state.bottomCtaButton != null) {
        // Only the presence of bottomCtaButton is checked; the button's label and style are fixed
        // inside EarlyPayPaycheckTileButton.
        EarlyPayPaycheckTileButton(onEarlyPayPaycheckTileInteraction)
      }
    }
  }
}

@Composable
fun TileHeader(
  state: EarlyPayPaycheckTileStateModel,
  onEarlyPayPaycheckTileInteraction: (EarlyPayPaycheckTileInteractionEvent) -> Unit
) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = DS.tokens.global.spacing.space24),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_calendar_check_mark),
      contentDescription = "Direct deposit icon"
    )
    Spacer(modifier = Modifier.width(DS.spacing.space8))
    Text(
      text = stringResource(R.string.early_pay_pay_period_details_card_title),
      fontWeight = FontWeight.W600,
      fontFamily = DS.typography.base.text.medium.fontFamily
    )
    // The weighted spacer takes the leftover row width, pushing the optional top button to the end
    // while the icon and title stay at the start.
    Spacer(modifier = Modifier.weight(1f))
    // The top call-to-action button, shown only when the state has one.
    state.topCtaButton?.let { upsellButtonData ->
      DS.Button(
        state = DSButton.State(),
        properties = DSButton.Properties(
          label = upsellButtonData.title.toStringData(),
          size = DSButton.Size.XS,
          hierarchy = upsellButtonData.hierarchy,
        ),
        testTags = DSButton.TestTags("EarlyPayPaycheckTileUpsellButton"),
        onClick = { onEarlyPayPaycheckTileInteraction(EarlyPayPaycheckTileInteractionEvent.TopCtaButtonClick) }
      )
    }
  }
}

@Composable
fun TileLabel(title: AnnotatedString) {
  // Shared by TileSubtitle and TileTitle so both render as full-width, medium, secondary-colour
  // text with the tile's horizontal inset.
  DS.Label(
    DSLabel.Properties(
      stringData = title.toAnnotatedStringData(),
      typography = DSLabel.Typography.Base.Text(
        size = DSLabel.Typography.Base.Text.Size.Medium
      ),
      color = DS.colors.text.secondary
    ),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = DS.tokens.global.spacing.space24)
  )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TileDescription(state: EarlyPayPaycheckTileStateModel) {
  Column(
    modifier = Modifier
      .semantics { testTagsAsResourceId = true }
      .testTag("EarlyPayPaycheckTileDescription")
  ) {
    // Caption, subtitle and title each render nothing when their value is null, so this column can
    // end up empty.
    TileCaption(description = state.titleText)
    TileSubtitle(
      count = state.earlyPayDaysCount,
      description = state.earlyPayDaysBoldWords
    )
    TileTitle(
      count = state.descriptionText,
      boldWords = state.descriptionFormatArgs,
      description = state.descriptionBoldWords
    )
  }
}

// count is the string resource, boldWords its format arguments, description the words set in the bold span style
@Composable
fun TileTitle(count: Int?, boldWords: List<String?>?, description: List<String>?) {
  count?.let {
    val text: AnnotatedString = if (boldWords != null) {
      // Null format arguments are dropped before formatting, so the remaining ones fill the
      // placeholders in order; with arguments ["5", null, "Friday"] the resource receives only "5"
      // and "Friday".
      val formattedText = stringResource(count, *boldWords.filterNotNull().toTypedArray())
      if (!description.isNullOrEmpty()) {
        formattedText.buildHighlightedWords(description, SpanStyle(fontWeight = FontWeight.Bold))
      } else {
        AnnotatedString(formattedText)
      }
    } else {
      // With no format-argument list, the resource is read without any formatting.
      AnnotatedString(stringResource(count))
    }
    TileLabel(title = text)
  }
}

@Composable
fun TileSubtitle(count: Int?, description: List<String>?) {
  count?.let {
    // The count is passed both to pick the plural form and as its format argument, so a count of 3
    // selects the form for 3 and fills it with 3.
    val pluralText = pluralStringResource(2131820560, count, count)
    TileLabel(
      title = if (!description.isNullOrEmpty()) {
        // Words in description get a bold span through buildHighlightedWords; a null or empty list
        // leaves the text plain.
        pluralText.buildHighlightedWords(description, SpanStyle(fontWeight = FontWeight.Bold))
      } else {
        AnnotatedString(pluralText)
      }
    )
  }
}

@Composable
fun TileCaption(@StringRes description: Int?) {
  description?.let {
    // The caption uses the large display font at a fixed 36sp, so it reads larger than the labels
    // below it.
    Text(
      text = stringResource(it),
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = DS.tokens.global.spacing.space24,
          top = DS.spacing.space8,
          end = DS.spacing.space24,
          bottom = DS.spacing.space8
        ),
      fontFamily = DS.typography.base.display.large.fontFamily,
      color = DS.colors.text.primary.resolve(),
      fontSize = 36.sp
    )
  }
}

@Composable
fun EarlyPayPaycheckTileButton(onEarlyPayPaycheckTileInteraction: (EarlyPayPaycheckTileInteractionEvent) -> Unit) {
  // Always uses the same resource label, Small size and Secondary hierarchy, and emits
  // BottomCtaButtonClick; nothing from bottomCtaButton is read here.
  DS.Button(
    modifier = Modifier.padding(
      start = DS.tokens.global.spacing.space24,
      top = DS.spacing.space16,
      end = DS.spacing.space24
    ),
    state = DSButton.State(),
    properties = DSButton.Properties(
      label = R.string.early_pay_activity_bottom_sheet_close_button_title.toStringData(),
      size = DSButton.Size.Small,
      hierarchy = DSButton.Hierarchy.Secondary
    ),
    onClick = { onEarlyPayPaycheckTileInteraction(EarlyPayPaycheckTileInteractionEvent.BottomCtaButtonClick) }
  )
}
