/*
 * Builds the screen where a one-time code, prefilled from state, is checked and confirmed before
 * continuing. PrefillOtpScreen splits the layout into a main slot, holding the header, the code
 * cells and the resend and change-phone actions, and a slot holding the continue button, which is
 * enabled by state.isValid. The code cells keep their own remembered state. It is seeded once with
 * state.otp, and each edit updates that local state before being passed up through onOtpChange.
 * The error text, the button enablement and the resend countdown label are all read from
 * PrefillOtpScreenState on each recomposition.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.util.extensions.formatPhoneNumber
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.components.input.verification.VerificationInputField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.R
import com.ralvorio.kyc.compose.content.PrefillOtpScreenContent
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState

@Composable
fun PrefillOtpScreen(
  state: PrefillOtpScreenState,
  onBackPress: () -> Unit,
  onContinuePress: () -> Unit,
  onClosePress: () -> Unit,
  onOtpChange: (TextFieldValue) -> Unit,
  onResendOtpPress: () -> Unit,
  onChangePhoneRequest: () -> Unit
) {
  // Only the continue button receives onContinuePress; every other callback goes to the main
  // content.
  KYCStickyComponent(
    leftSlot = {
      PrefillOtpMainContent(
        state = state,
        onBackPress = onBackPress,
        onClosePress = onClosePress,
        onOtpChange = onOtpChange,
        onResendOtpPress = onResendOtpPress,
        onChangePhoneRequest = onChangePhoneRequest
      )
    },
    rightSlot = {
      PrefillOtpContinueButton(state.isValid, onContinuePress)
    }
  )
}

/**
 * Shows a single large primary button, stretched to full width, that the caller enables or
 * disables.
 */
@Composable
fun PrefillOtpContinueButton(
  isEnabled: Boolean,
  onContinuePress: () -> Unit
) {
  DS.ButtonGroup(
    properties = DSButtonGroup.Properties(
      buttons = listOf(
        DSButtonGroup.Button(
          properties = DSButton.Properties(
            label = R.string.generic_continue_label.resourceData(),
            size = DSButton.Size.Large,
            hierarchy = DSButton.Hierarchy.Primary
          ),
          state = DSButton.State(enabled = isEnabled),
          onClick = onContinuePress,
          testTags = DSButton.TestTags(buttonTag = "KYC_PREFILL_OTP_PRIMARY_CTA_TAG")
        )
      ),
      vertical = true,
      stretched = true
    ),
    modifier = Modifier.padding(
      horizontal = 0.dp,
      vertical = DS.spacing.scale.xxs
    )
  )
}

@Composable
fun PrefillOtpMainContent(
  state: PrefillOtpScreenState,
  onBackPress: () -> Unit,
  onClosePress: () -> Unit,
  onOtpChange: (TextFieldValue) -> Unit,
  onResendOtpPress: () -> Unit,
  onChangePhoneRequest: () -> Unit
) {
  // Remembered so the same requester survives recompositions and stays attached to the code field
  // through focusRequester.
  val verificationCodeFocusRequester = remember { FocusRequester() }

  // With Unit as the key, focus is requested once when this content enters composition, not on
  // later state changes.
  LaunchedEffect(Unit) {
    verificationCodeFocusRequester.requestFocus()
  }

  // The local cell state starts empty and is filled in by the launch effect below.
  val verificationState = with(DSVerificationInputField) {
    DS.rememberVerificationState(
      state = DSVerificationInputField.State(
        text = TextFieldValue()
      )
    )
  }

  val content = state.screenContent
  // Null unless the state flags an invalid code; this one value drives both the help text and the
  // field's error styling.
  val error = if (state.hasInvalidOtpError) content.invalidCodeErrorText else null

  // Prefill the code cells with the received OTP once
  LaunchedEffect("launch") {
    verificationState.value = DSVerificationInputField.State(
      text = TextFieldValue(text = state.otp),
    )
  }

  Column(
    modifier = Modifier.testTag("KYC_PREFILL_OTP_SCREEN_TAG"),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    KYCPageHeader(
      showBackButton = state.isBackButtonVisible,
      onBackPress = onBackPress,
      tags = KYCPageHeaderTestTags(leftSlot = "KYC_PREFILL_OTP_BACK_BUTTON_TAG"),
      showRightButton = state.isCloseButtonVisible,
      onRightPress = onClosePress
    )

    DS.TileFlow(
      properties = DSTileFlow.Properties(
        contentScrollMode = DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false),
        header = DSHeader.Properties(
          context = DSHeader.Context.Standalone,
          content = DSContent.Properties(
            size = DSContent.Size.Large,
            label = content.screenSubTitleText.rawData(),
            description = buildAnnotatedString {
              append(content.screenTitleText)
              append(" ")
              append(state.phone.formatPhoneNumber(false))
            }.annotatedData()
          )
        )
      )
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.itemGap),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        DS.VerificationInputField(
          properties = DSVerificationInputField.Properties(
            size = DSVerificationInputField.Size.Medium,
            verificationCodeLength = content.verificationCodeLength,
            helpText = DSBaseInputField.HelpTextProperties(
              text = error?.rawData()
            )
          ),
          state = verificationState.value.copy(hasError = error != null),
          onValueChange = remember(verificationState, onOtpChange) {
            { value: TextFieldValue ->
              verificationState.value = verificationState.value.copy(text = value)
              // The local cells are updated before the parent is told, so the typed text shows
              // even if the parent ignores the change.
              onOtpChange(value)
            }
          },
          modifier = Modifier.focusRequester(verificationCodeFocusRequester),
          testTags = DSVerificationInputField.TestTags(
            verificationFieldTags = listOf(
              DSBaseInputField.TestTags(fieldTag = "KYC_PREFILL_OTP_FIELD_1_TAG"),
              DSBaseInputField.TestTags(fieldTag = "KYC_PREFILL_OTP_FIELD_2_TAG"),
              DSBaseInputField.TestTags(fieldTag = "KYC_PREFILL_OTP_FIELD_3_TAG"),
              DSBaseInputField.TestTags(fieldTag = "KYC_PREFILL_OTP_FIELD_4_TAG")
            ),
            helpTextTags = DSBaseInputField.TestTags(
              fieldTag = "KYC_PREFILL_OTP_HELP_TEXT_TAG",
              helpTextTags = DSLabel.TestTags(label = "KYC_PREFILL_OTP_HELP_TEXT_TAG")
            )
          )
        )

        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(DS.spacing.scale.itemGap),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The change-phone button appears only when the state allows it, but the resend button
          // is always in the row.
          if (state.showChangePhoneRequest) {
            PrefillOtpActionButton(
              state.screenContent,
              onChangePhoneRequest
            )
          }
          PrefillOtpResendButton(state, onResendOtpPress)
        }
      }
    }
  }
}

/**
 * Shows an extra-small secondary button, labelled with the edit-phone text, that is always
 * enabled.
 */
@Composable
fun PrefillOtpActionButton(
  content: PrefillOtpScreenContent,
  onClick: () -> Unit
) {
  DS.Button(
    properties = DSButton.Properties(
      label = content.editPhoneNumberText.rawData(),
      size = DSButton.Size.XS,
      hierarchy = DSButton.Hierarchy.Secondary
    ),
    onClick = onClick,
    state = DSButton.State(
      enabled = true
    )
  )
}

@Composable
fun PrefillOtpResendButton(
  state: PrefillOtpScreenState,
  onClick: () -> Unit
) {
  DS.ButtonGroup(
    properties = DSButtonGroup.Properties(
      buttons = listOf(
        DSButtonGroup.Button(
          properties = DSButton.Properties(
            label = buildAnnotatedString {
              append(state.screenContent.resendCodeButtonText)
              // The countdown is shown only while resend is disabled. For example, "Resend" with
              // remaining time "00:25" reads "Resend 00:25", and once resend is enabled it reads
              // just "Resend".
              if (!state.isResendButtonEnabled) {
                append(" ")
                append(state.resendRemainingTime)
              }
            }.annotatedData(),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Quaternary
          ),
          onClick = onClick,
          state = DSButton.State(enabled = state.isResendButtonEnabled),
          testTags = DSButton.TestTags(
            buttonTag = "KYC_PREFILL_OTP_RESEND_TEXT_TAG"
          )
        )
      )
    )
  )
}
