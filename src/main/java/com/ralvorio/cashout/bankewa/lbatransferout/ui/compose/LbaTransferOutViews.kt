/*
 * Builds the transfer-out screen in Compose from a single LbaTransferOutUiState and sends user
 * actions back to the view model as callbacks. LbaTransferOutView collects the view model's state
 * flow and hands it to LbaTransferOutViewContent, which stacks the choice icons, account and speed
 * rows, available balance, amount field, footer text and CTA in one scrollable column. The amount
 * field reports raw text upward and shows whatever the state returns, so the view model owns the
 * typed value. The content also watches soft keyboard visibility and scrolls to the bottom
 * whenever the keyboard opens.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutUiState
import com.ralvorio.cashout.transferout.ui.enteramount.TransferOutAmountTransformation
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.textSecondary
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

/**
 * Shared H3 text style for row labels and values across this screen.
 */
@Composable
fun HeaderText(
  text: String,
  modifier: Modifier = Modifier
) {
  RalvorioText(
    text = text,
    typography = RalvorioTypography.H3,
    modifier = modifier
  )
}

@Composable
fun AvailableBalanceRow(
  description: String,
  amount: Cents
) {
  // Label column on the left and formatted amount on the right, held apart by the weighted spacer.
  Row(
    modifier = Modifier.padding(top = RalvorioTheme.spacing.medium),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Column {
      HeaderText(text = stringResource(R.string.available))
      RalvorioText(text = description, typography = RalvorioTypography.BodyXs, color = textSecondary)
    }
    Spacer(modifier = Modifier.weight(1f, true))
    // The amount is passed as Cents and formatted only here, at display time.
    HeaderText(text = amount.formatMoney())
  }
}

@Composable
fun DepositAccountRow(accountName: String) {
  Row(
    modifier = Modifier.padding(top = RalvorioTheme.spacing.large),
    verticalAlignment = Alignment.CenterVertically
  ) {
    HeaderText(text = stringResource(R.string.cl_deposit_account_title))
    Spacer(modifier = Modifier.weight(1f, true))
    HeaderText(text = accountName)
  }
}

@Composable
fun ChoiceButtons(
  onFirstClick: () -> Unit,
  onSecondClick: () -> Unit
) {
  Row(
    modifier = Modifier.padding(vertical = RalvorioTheme.spacing.medium),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Each icon is tappable only through its own clickable modifier; the row itself takes no
    // clicks.
    Image(
      modifier = Modifier.clickable { onFirstClick() },
      painter = painterResource(id = R.drawable.ic_asset_back_blue),
      contentDescription = stringResource(R.string.back_description)
    )
    Spacer(modifier = Modifier.weight(1f, true))
    Image(
      modifier = Modifier.clickable { onSecondClick() },
      painter = painterResource(id = R.drawable.ic_asset_money_safe_blue),
      contentDescription = stringResource(R.string.money_safe_description)
    )
  }
}

@Composable
fun LightningSpeedRow(
  fee: String,
  isSelected: Boolean
) {
  // Heading, subheading and trailing value all switch together on isSelected.
  Row(
    modifier = Modifier.padding(top = RalvorioTheme.spacing.small),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Column {
      HeaderText(
        text = if (isSelected) {
          stringResource(id = R.string.lightning_speed_deposit_selected)
        } else {
          stringResource(id = R.string.lightning_speed_deposit_unselected)
        }
      )
      RalvorioText(
        text = if (isSelected) {
          stringResource(R.string.lba_transfer_out_lightning_speed_selected_subheading)
        } else {
          stringResource(R.string.lba_transfer_out_lightning_speed_unselected_subheading)
        },
        typography = RalvorioTypography.BodyXs,
        color = textSecondary
      )
    }
    Spacer(modifier = Modifier.weight(1f, true))
    // The fee string is shown only when lightning speed is selected; otherwise a fixed free label
    // replaces it, so fee is ignored in that case.
    HeaderText(text = if (isSelected) fee else stringResource(R.string.bank_fee_free))
  }
}

@Composable
fun UserAmountInput(
  amount: String,
  isInputEnabled: Boolean,
  onValueChange: (String) -> Unit
) {
  // Remembered so the same requester stays attached to the field across recompositions, which the
  // focus request below needs.
  val focusRequester = remember { FocusRequester() }
  val disabledColor = Color.Transparent
  // Transparent selection colours hide the selection handle and highlight, since the caret is
  // pinned to the end anyway.
  CompositionLocalProvider(
    value = LocalTextSelectionColors provides TextSelectionColors(
      handleColor = disabledColor,
      backgroundColor = disabledColor
    )
  ) {
    // The TextFieldValue is rebuilt from the amount string on every recomposition with the
    // selection set to its length, so the caret always sits after the last character. Typing "12"
    // then "5" gives "125" with the cursor at 3, whatever the user tapped.
    OutlinedTextField(
      modifier = Modifier.focusRequester(focusRequester),
      value = TextFieldValue(
        text = amount,
        selection = TextRange(amount.length)
      ),
      onValueChange = {
        onValueChange(it.text)
      },
      enabled = isInputEnabled,
      textStyle = TextStyle(
        color = RalvorioTheme.colors.primaryText,
        fontSize = 60.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        textAlign = TextAlign.Center
      ),
      placeholder = {
        RalvorioText(
          text = "0",
          typography = RalvorioTypography.H3,
          color = RalvorioTheme.colors.contentSecondary
        )
      },
      visualTransformation = TransferOutAmountTransformation(),
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Done
      ),
      colors = TextFieldDefaults.outlinedTextFieldColors(
        disabledTextColor = disabledColor,
        disabledLabelColor = disabledColor,
        disabledBorderColor = disabledColor,
        backgroundColor = disabledColor,
        disabledTrailingIconColor = disabledColor,
        placeholderColor = RalvorioTheme.colors.surface
      )
    )
  }

  // Keyed on isInputEnabled, so focus is requested on first composition and again each time the
  // flag changes, which brings the field and keyboard back after re-enabling.
  LaunchedEffect(isInputEnabled) {
    focusRequester.requestFocus()
  }
}

@Composable
fun LbaTransferOutViewContent(
  state: LbaTransferOutUiState,
  onValueChange: (String) -> Unit,
  onFirstClick: () -> Unit,
  onSecondClick: () -> Unit,
  onCtaClicked: () -> Unit,
  onClickableTextClick: (Int) -> Unit
) {
  // Shared with the keyboard effect below, which scrolls this state to its maximum.
  val scrollState = rememberScrollState()
  Column(
    modifier = Modifier
      .verticalScroll(scrollState)
      .fillMaxSize()
      .padding(all = RalvorioTheme.spacing.xLarge)
  ) {
    ChoiceButtons(onSecondClick, onFirstClick)
    DepositAccountRow(state.depositAccountBalance)
    LightningSpeedRow(state.lightningSpeedFee, state.isLightningSpeedSelected)

    Divider(
      modifier = Modifier.padding(vertical = RalvorioTheme.spacing.xLarge),
      color = RalvorioTheme.colors.divider,
      thickness = 1.dp
    )
    AvailableBalanceRow(state.accountDescription, state.availableForTransfer)
    Spacer(modifier = Modifier.weight(1f, true))
    UserAmountInput(
      amount = state.transferOutAmount,
      isInputEnabled = state.isInputEnabled,
      onValueChange = onValueChange
    )
    // The offset moves the text up by xLarge when drawn without changing its measured size, so it
    // sits closer to the amount field while the spacing after it is unchanged.
    RalvorioText(
      modifier = Modifier
        .fillMaxWidth()
        .offset(y = -RalvorioTheme.spacing.xLarge),
      text = stringResource(id = R.string.lba_not_a_bank_check),
      typography = RalvorioTypography.BodyXs,
      color = textSecondary,
      textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.weight(1f, true))
    // The Int the clickable text reports is forwarded unchanged to onClickableTextClick.
    RalvorioClickableText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = RalvorioTheme.spacing.large),
      text = state.footerText,
      maxLines = Int.MAX_VALUE,
      minLines = 1,
      typography = RalvorioTypography.BodyXs,
      color = textSecondary,
      textAlign = TextAlign.Start,
      onClick = onClickableTextClick
    )
    // The lightning icon is shown only when lightning speed is selected; enabled state comes
    // straight from ctaEnabled.
    RalvorioButton(
      text = state.ctaText,
      modifier = Modifier
        .padding(bottom = RalvorioTheme.spacing.large)
        .fillMaxWidth(),
      icon = if (state.isLightningSpeedSelected) R.drawable.ic_lightningbolt_dark else null,
      primary = true,
      isEnabled = state.ctaEnabled,
      onClick = onCtaClicked
    )

    // Remembered so the value survives recompositions; it is written from the layout listener and
    // read below.
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val view = LocalView.current
    // Keyed on the view, so a new view removes the old listener and registers a fresh one, and
    // disposal always unregisters it.
    DisposableEffect(view) {
      // Follows the soft keyboard visibility through the root window insets
      val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // The global layout listener fires on every layout pass. Missing root insets make the
        // comparison false, so an unknown state counts as closed.
        val isKeyboardOpen = ViewCompat.getRootWindowInsets(view)
          ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        // Writing the same value again does not restart the effect below, because its key only
        // changes when the state actually flips.
        keyboardState.value = if (isKeyboardOpen) KeyboardState.Opened else KeyboardState.Closed
      }
      view.viewTreeObserver.addOnGlobalLayoutListener(listener)
      onDispose {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
      }
    }

    val currentKeyboardState = keyboardState.value
    // The effect restarts on each open or close. Only an opening scrolls to maxValue, the bottom
    // of the column, which keeps the CTA reachable above the keyboard; closing does nothing.
    LaunchedEffect(currentKeyboardState) {
      if (currentKeyboardState == KeyboardState.Opened) {
        scrollState.animateScrollTo(scrollState.maxValue)
      }
    }
  }
}

@Composable
fun LbaTransferOutView(viewModel: LbaTransferOutViewModel) {
  // collectAsState recomposes the screen on every new emission of exposedState.
  val state = viewModel.exposedState.collectAsState().value
  // Callbacks are passed by position: pressKey to onValueChange, the two choice handlers to
  // onFirstClick and onSecondClick, pressCta to onCtaClicked, and clickableTextClicked to
  // onClickableTextClick.
  LbaTransferOutViewContent(
    state,
    viewModel::pressKey,
    viewModel::pressFirstChoice,
    viewModel::pressSecondChoice,
    viewModel::pressCta,
    viewModel::clickableTextClicked
  )
}
