/*
 * Draws the tip selection screen purely from a TipScreenState and hands every user action back
 * through lambdas from the caller, so it keeps no state of its own. TipScreen stacks these in one
 * column: a navigation header, a title block, a tip image, an amount stepper, an optional limit
 * message and the button group. Two equal-weight spacers share the leftover height above and below
 * the image, which keeps it centred between the heading and the stepper. TipImage and TipButtons
 * are split out, so each reads only the state fields it needs.
 */
package com.ralvorio.cashout.redesign.tip.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.R
import com.ralvorio.cashout.redesign.shared.compose.TransferOutPageHeader
import com.ralvorio.cashout.redesign.shared.compose.continueButton
import com.ralvorio.cashout.redesign.tip.TipScreenState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.getCentsValue
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.input.stepper.DSSimpleStepper
import com.ralvorio.design_system.components.input.stepper.SimpleStepper
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.theme.DS

/**
 * The stepper's enabled flags and the limit message come straight from state, so whatever produces
 * the state decides the tip limits, and a new state must arrive for the screen to change.
 */
@Composable
public fun TipScreen(
  state: TipScreenState,
  onDecrementValue: () -> Unit,
  onIncrementValue: () -> Unit,
  onCustomTipPress: () -> Unit,
  onBackPress: () -> Unit,
  onExitPress: () -> Unit,
  onContinuePress: () -> Unit,
) {
  val modifier = Modifier.fillMaxSize()
  Column(
    modifier = modifier.background(color = DS.colors.semantic.background.primary.resolve()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    TransferOutPageHeader(
      onBackPress = onBackPress,
      onExitPress = onExitPress,
    )
    DS.Header(properties = DSHeader.Properties(
      context = DSHeader.Context.Standalone,
      content = DSContent.Properties(
        size = DSContent.Size.Large,
        label = resourceData(R.string.TipScreen_Heading),
        description = resourceData(R.string.TipScreen_Subtitle))),
      modifier = Modifier.padding(top = DS.spacing.layout.large)
    )

    // Both spacers have weight 1, so spare height is split evenly above and below the image;
    // dropping either one pushes the image against the other side.
    Spacer(modifier = Modifier.weight(1F))

    // Image is capped at half the screen width and kept square
    val modifierImage = Modifier
      .sizeIn(maxWidth = (LocalConfiguration.current.screenWidthDp / 2).dp)
      .aspectRatio(1F)
    // The cap uses integer division on the screen width: on a 411dp-wide screen the image is at
    // most 205dp wide, and aspectRatio makes it at most 205 by 205.
    TipImage(state.alpha, state.asset, modifierImage)

    Spacer(modifier = Modifier.weight(1F))

    // The stepper shows tipAmount after getCentsValue and only fires the callbacks; the changed
    // amount has to come back through a later state.
    DS.SimpleStepper(
      properties = DSSimpleStepper.Properties(
        content = DSContentV2.Properties(alignment = DSLabel.Alignment.Center, label = resourceData(R.string.TipScreen_Tip_CTA)),
        size = DSSimpleStepper.Size.XL),
      state = DSSimpleStepper.State(
        value = state.tipAmount.getCentsValue(),
        canDecrement = state.isSubtractButtonEnabled,
        canIncrement = state.isAddButtonEnabled),
      onDecrementValue = onDecrementValue,
      onIncrementValue = onIncrementValue)

    // When showMaxTipMessage is set, the formatted tip amount fills the argument of the limit
    // string. Otherwise the label still renders, with empty text, so its top and bottom padding is
    // always applied and the spacing above the buttons does not change.
    DS.Label(properties = DSLabel.Properties(stringData = if (state.showMaxTipMessage) asStringData(resourceWithArguments(arrayOf(state.tipAmount.formatMoney()), R.string.TipScreen_LimitAmount_CTA)) else rawData(value = ""),
      typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS)),
      modifier = Modifier.padding(top = DS.spacing.layout.small, bottom = DS.spacing.layout.extraLarge)
    )

    TipButtons(
      state = state,
      onContinuePress = onContinuePress,
      onCustomTipPress = onCustomTipPress)
  }
}

/**
 * The alpha is applied on top of the caller's modifier, and asset must be a resource id that
 * painterResource can load.
 */
@Composable
public fun TipImage(alpha: Float, asset: Int, modifier: Modifier,) {
  Image(painter = painterResource(id = asset),
    contentDescription = stringResource(id = R.string.accessibility_tips),
    modifier = modifier.alpha(alpha))
}

@Composable
public fun TipButtons(
  state: TipScreenState,
  onContinuePress: () -> Unit,
  onCustomTipPress: () -> Unit
) {
  // Gives the buttons a full-width band with the screen background and large padding on every
  // side.
  val modifier = Modifier
    .background(color = DS.colors.semantic.background.primary.resolve())
    .fillMaxWidth()
    .padding(horizontal = DS.spacing.layout.large, vertical = DS.spacing.layout.large)
  Column(
    modifier = modifier,
  ) {
  // A null isE28Enabled counts as false and selects the start label instead of the continue label.
  val continueCta = if (state.isE28Enabled == true) resourceData(R.string.TipScreen_Continue_CTA) else resourceData(R.string.TipScreen_Start_CTA)
    // The buttons stack vertically and stretch to full width, with continue first; the shared
    // continueButton helper also receives selectedOption.
    DS.ButtonGroup(
      properties = DSButtonGroup.Properties(
        buttons = listOf(
          continueButton(
            buttonText = continueCta,
            selection = state.selectedOption,
            onContinuePress = onContinuePress,
          ),
          DSButtonGroup.Button(
            properties = DSButton.Properties(
              label = resourceData(R.string.TipScreen_Custom_amount_CTA),
              size = DSButton.Size.Medium,
              hierarchy = DSButton.Hierarchy.Tertiary),
            state = DSButton.State(),
            testTags = DSButton.TestTags(
              buttonTag = TEST_TAG_CUSTOM,
            ),
            onClick = onCustomTipPress,
          )
        ),
        vertical = true,
        stretched = true))
  }
}

/**
 * Lets UI tests find the custom amount button.
 */
private const val TEST_TAG_CUSTOM = "transfer-out-custom-tip"
