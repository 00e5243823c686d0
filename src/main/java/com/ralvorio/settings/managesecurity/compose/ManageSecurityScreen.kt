/*
 * Renders the security settings page: a fixed header with a back button, then a scrolling tile
 * with toggle rows for biometric and PIN lock and a row with a forgot-password button.
 * ManageSecurityScreen collects the view model's state flow and passes its plain values and view
 * model method references to ManageSecurityView. ManageSecurityView lays out the page and hands
 * the toggle flags and callbacks on to ManageSecurityContent. A tap on a toggle reports the
 * requested new value through a callback, and each toggle's remembered state is rebuilt from the
 * incoming flags only when those flags change.
 */
package com.ralvorio.settings.managesecurity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.rememberToggleState
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R
import com.ralvorio.settings.managesecurity.ManageSecurityViewModel
import com.ralvorio.ui.util.extensions.withTag

@Composable
internal fun ManageSecurityContent(
  isBiometricAvailable: Boolean,
  biometricOn: Boolean,
  pinOn: Boolean,
  onBiometricChanged: (Boolean) -> Unit,
  onPinChanged: (Boolean) -> Unit,
  onForgotPassword: () -> Unit
) {
  // Built from biometricOn and remembered until it or the availability changes. Enabled follows the
  // same flag that decides below whether this row is shown at all.
  val toggleState = key(biometricOn, isBiometricAvailable) {
    DS.rememberToggleState(
      state = DSToggleSwitch.State(
        toggleState = biometricOn,
        enabled = isBiometricAvailable
      )
    )
  }
  // Wrapping the remember call in key(pinOn) discards the old toggle state and builds a fresh one
  // whenever pinOn flips. Without the key, remember would keep the value from the first
  // composition and ignore later emissions. Enabled is fixed at true, so the PIN row is always
  // interactive, unlike the biometric row.
  val pinToggleState = key(pinOn) {
    DS.rememberToggleState(
      state = DSToggleSwitch.State(
        toggleState = pinOn,
        enabled = true
      )
    )
  }
  // Not keyed, so this one button state survives every recomposition of this function.
  val forgotPasswordButtonState = DS.rememberState()

  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
  ) {
    // The biometric row is left out entirely when biometrics are unavailable. toggleState is still
    // remembered above, outside the if, so the order of remember calls does not depend on this
    // flag.
    if (isBiometricAvailable) {
      // onClicked sends the negation of the toggle's current value, meaning the value the user is
      // asking for. For example, a switch showing true calls onBiometricChanged(false). The row
      // then shows the new value only after a fresh biometricOn arrives and the key rebuilds
      // toggleState.
      ManageSecurityListItem(
        text = resourceData(R.string.fingerPrintLockTitle),
        rightSlotTestTag = DSListItem.RightSlotTestTags(
          toggleTestTags = DSToggleSwitch.TestTags(toggleSwitchTag = "TAG BIOMETRIC SWITCH")
        ),
        rightSlot = DSListItem.RightSlot.ToggleSlot(
          props = DSToggleSwitch.Properties(),
          state = toggleState.value,
          onClicked = { onBiometricChanged(!it.value.toggleState) }
        )
      )
    }

    // enable pin toggle
    ManageSecurityListItem(
      text = resourceData(R.string.passCodeLockTitle),
      rightSlotTestTag = DSListItem.RightSlotTestTags(
        toggleTestTags = DSToggleSwitch.TestTags(toggleSwitchTag = "TAG PIN SWITCH")
      ),
      rightSlot = DSListItem.RightSlot.ToggleSlot(
        props = DSToggleSwitch.Properties(),
        state = pinToggleState.value,
        onClicked = { onPinChanged(!it.value.toggleState) }
      )
    )

    // Medium vertical padding separates the two lock toggles from the password row below.
    DS.divider(modifier = Modifier.padding(vertical = DS.dimensions.spacing.medium))

    // No rightSlotTestTag is passed here, so the row uses the null default; the button inside
    // carries its own test tag instead.
    ManageSecurityListItem(
      text = resourceData(R.string.forgotPasswordTitle),
      rightSlot = DSListItem.RightSlot.ButtonGroupSlot(
        props = DSButtonGroup.Properties(
          buttons = listOf(
            DSButtonGroup.Button(
              properties = DSButton.Properties(
                label = resourceData(R.string.forgotPassword),
                hierarchy = DSButton.Hierarchy.Secondary,
              ),
              state = forgotPasswordButtonState.value,
              testTags = DSButton.TestTags(buttonTag = "TAG FORGOT PASSWORD BUTTON"),
              onClick = onForgotPassword,
            )
          )
        )
      )
    )
  }
}

/**
 * Shared row layout for all three rows: a condensed, standalone list item with a text label and an
 * extra-small right slot holding a toggle or a button group. Each call remembers its own list item
 * state. A null rightSlotTestTag is still wrapped in DSListItem.TestTags.
 */
@Composable
private fun ManageSecurityListItem(
  text: StringData,
  rightSlotTestTag: DSListItem.RightSlotTestTags? = null,
  rightSlot: DSListItem.RightSlot,
) {
  DS.ListItem(
    properties = DSListItem.Properties(
      density = DSListItem.Density.Condensed,
      context = DSListItem.ListItemContext.Standalone,
      rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
      content = DSContent.Properties(
        label = text,
      ),
      rightSlot = rightSlot,
    ),
    state = DS.rememberDSListItemState().value,
    testTags = DSListItem.TestTags(rightSlotTag = rightSlotTestTag),
  )
}

/**
 * Entry point that connects the view model to the stateless view. Every emission of viewState
 * recomposes the view with new values.
 */
@Composable
fun ManageSecurityScreen(
  viewModel: ManageSecurityViewModel, onBackPressed: () -> Unit
) {
  // collectAsState is called without an initial value, so viewState must be a StateFlow. Its
  // current value is drawn on the first frame.
  val state by viewModel.viewState.collectAsState()

  // Each field is read from the current snapshot, so every new emission recomposes this function
  // with the latest values.
  val isBiometricAvailable = state.isBiometricAvailable
  val biometricOn = state.biometricOn
  val pinOn = state.pinOn
  val shouldShowPasswordHelpRow = state.shouldShowPasswordHelpRow

  // Method references to the view model serve as the callbacks. For example, a tap on the PIN
  // switch ends up in viewModel.onClickPin with the requested value.
  ManageSecurityView(
    isBiometricAvailable = isBiometricAvailable,
    biometricOn = biometricOn,
    pinOn = pinOn,
    shouldShowPasswordHelpRow = shouldShowPasswordHelpRow,
    onBackPressed = onBackPressed,
    onBiometricChanged = viewModel::onClickBiometric,
    onPinChanged = viewModel::onClickPin,
    onForgotPassword = viewModel::onForgotPassword,
    onCurrentPasswordEditTextChanged = viewModel::onCurrentPasswordChanged,
    onNewPasswordEditTextChanged = viewModel::onNewPasswordChanged,
    onConfirmPasswordEditTextChanged = viewModel::onConfirmPasswordChanged
  )
}

/**
 * Stateless page layout driven only by its parameters: an outer column holding the page header,
 * with an inner scrolling column below it. Only the two toggle flags and their three callbacks are
 * passed on to ManageSecurityContent.
 */
@Composable
internal fun ManageSecurityView(
  isBiometricAvailable: Boolean,
  biometricOn: Boolean,
  pinOn: Boolean,
  shouldShowPasswordHelpRow: Boolean,
  onBackPressed: () -> Unit,
  onBiometricChanged: (Boolean) -> Unit,
  onPinChanged: (Boolean) -> Unit,
  onForgotPassword: () -> Unit,
  onCurrentPasswordEditTextChanged: (String) -> Unit,
  onNewPasswordEditTextChanged: (String) -> Unit,
  onConfirmPasswordEditTextChanged: (String) -> Unit
) {

  // The surface colour is resolved once and reused as the background of both the outer and the
  // inner column.
  val surfaceColor = DS.colors.background.surface.resolve()
  Column(
    modifier = Modifier
      .withTag("TEST_TAG_MANAGE_SECURITY_SCREEN")
      .fillMaxWidth()
      .background(surfaceColor, shape = RectangleShape),
    verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.gap),
    horizontalAlignment = Alignment.Start,
  ) {
    // with(DS) puts the DS receiver in scope so its rememberIconButtonState extension can be
    // called. The state is remembered once for the back button.
    val backButtonState = with(DS) { rememberIconButtonState() }
    // The header has only start content, a tertiary chevron icon button that calls onBackPressed;
    // the end slot is left empty.
    DS.PageHeader(
      startContent = {
        DS.IconButton(
          properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
              icon = DSIcons.Arrows.chevronLeft,
              context = Context.Standalone
            )
          ),
          state = backButtonState.value,
          testTags = DSIconButton.TestTags(iconButton = "TEST_TAG_BACK_BUTTON"),
          onClick = onBackPressed
        )
      },
      endContent = {}
    )
    // Only this inner column scrolls vertically. The page header sits outside it, in the outer
    // column, so the header stays fixed while the tile content scrolls.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(surfaceColor, shape = RectangleShape)
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.gap),
      horizontalAlignment = Alignment.Start,
    ) {
      // The full-bleed tile shows a large title with a description and hosts ManageSecurityContent
      // as its body, forwarding the toggle flags and callbacks unchanged.
      DS.Tile(
        properties = DSTile.Properties(
          type = DSTile.Type.FullBleed,
          header = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = DSContent.Properties(
              label = resourceData(R.string.manageSecurity),
              description = resourceData(R.string.manageSecurityDescription),
              size = DSContent.Size.Large
            )
          )
        ),
        content = {
          ManageSecurityContent(
            isBiometricAvailable = isBiometricAvailable,
            biometricOn = biometricOn,
            pinOn = pinOn,
            onBiometricChanged = onBiometricChanged,
            onPinChanged = onPinChanged,
            onForgotPassword = onForgotPassword
          )
        },
      )
    }
  }
}
