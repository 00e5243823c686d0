/*
 * Builds the debug-screen sections that let a tester pick mocked credit monitoring states. Each
 * section composable seeds a remembered Compose state from a field of DebugCreditMonitoring and
 * redraws its options from that state. RadioOption is the shared row that every radio-style
 * section uses to turn a label and a selection flag into a clickable line. CooldownSwitch is the
 * one control whose change handler also assigns the new value back to DebugCreditMonitoring. The
 * sections do not depend on one another, and share only the padded, tinted Column wrapper.
 */
package com.ralvorio.creditmonitoring.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioRadioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingFailedReason
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep

/**
 * Stateless row: the caller owns the selection and decides what a click does. The whole row and
 * the radio button both forward to the same onClick, so tapping the label or the button has the
 * same effect. The fixed 35.dp height gives every option the same row height.
 */
@Composable
internal fun RadioOption(selected: Boolean, onClick: () -> Unit, label: String) {
  Row(
    modifier = Modifier
      .height(35.dp)
      .clickable(onClick = { onClick.invoke() }),
    verticalAlignment = Alignment.CenterVertically
  ) {
    RalvorioRadioButton(
      selected = selected,
      onClick = { onClick.invoke() }
    )
    RalvorioText(
      text = label,
      style = RalvorioTypography.BodyM,
    )
  }
}

/**
 * Toggle for DebugCreditMonitoring.extraOverrideEnabled. The field is read into remembered state
 * only when the switch first enters composition. A change made to the field elsewhere is not shown
 * until this composable leaves and re-enters composition.
 */
@Composable
fun CooldownSwitch() {
  var extraOverride by remember { mutableStateOf(DebugCreditMonitoring.extraOverrideEnabled) }
  Row(verticalAlignment = Alignment.CenterVertically) {
    RalvorioText(
      text = "Has entered cooldown at least once",
      style = RalvorioTypography.H3,
    )
    // The weighted spacer takes all free width in the Row, which pushes the Switch to the right
    // edge whatever the label's length.
    Spacer(modifier = Modifier.weight(1f))
    // The handler updates the local state, which redraws the switch, and the shared field, so code
    // reading DebugCreditMonitoring sees the new value. Dropping either assignment would leave the
    // UI and the field disagreeing. Only the thumb colour tells on from off, because both track
    // colours are controlInactive.
    Switch(
      checked = extraOverride,
      onCheckedChange = {
        extraOverride = it
        DebugCreditMonitoring.extraOverrideEnabled = it
      },
      colors = SwitchDefaults.colors(
        checkedThumbColor = RalvorioTheme.colors.baseBlue,
        uncheckedThumbColor = RalvorioTheme.colors.controlInactive,
        checkedTrackColor = RalvorioTheme.colors.controlInactive,
        uncheckedTrackColor = RalvorioTheme.colors.controlInactive,
      ),
    )
  }
}

/**
 * Two-option picker over DebugCreditMonitoring.HomeScreenVariant, seeded from
 * DebugCreditMonitoring.homeScreenVariant. Each selected flag is an equality check against the
 * state, so at most one row shows as selected. If the seeded value is neither Preupgrade nor
 * Postupgrade, no row does.
 */
@Composable
fun HomeScreenVariantSection() {
  var homeScreenVariant by remember { mutableStateOf(DebugCreditMonitoring.homeScreenVariant) }

  // Modifier order matters, and the same wrapper repeats in each section below. The top padding
  // comes before background, so the gap between sections stays untinted. The second padding comes
  // after background and fillMaxWidth, so it insets the content inside the tinted full-width
  // block. Swapping the two paddings would tint the gap.
  Column(
    modifier = Modifier
      .padding(top = RalvorioTheme.spacing.sectionSpacing)
      .background(RalvorioTheme.colors.sectionBackground)
      .fillMaxWidth()
      .padding(RalvorioTheme.spacing.sectionPadding)
  ) {
    RalvorioText(
      text = "Home screen card state",
      style = RalvorioTypography.H3,
    )
    // The "Promo card" label maps to Preupgrade. A click sets the remembered state, and
    // recomposition re-evaluates every selected flag, which moves the mark.
    RadioOption(
      label = "Promo card",
      onClick = { homeScreenVariant = DebugCreditMonitoring.HomeScreenVariant.Preupgrade },
      selected = homeScreenVariant == DebugCreditMonitoring.HomeScreenVariant.Preupgrade
    )
    RadioOption(
      label = "Post upgrade",
      onClick = { homeScreenVariant = DebugCreditMonitoring.HomeScreenVariant.Postupgrade },
      selected = homeScreenVariant == DebugCreditMonitoring.HomeScreenVariant.Postupgrade
    )
  }
}

/**
 * Five-option picker over KycStatus, seeded from DebugCreditMonitoring.kycStatus. For example,
 * tapping "Kyc Soft fail" sets kycStatus to KycSoftFail. On recomposition that row's equality
 * check becomes true and the previously selected row's check becomes false.
 */
@Composable
fun KycStatusSection() {
  var kycStatus by remember { mutableStateOf(DebugCreditMonitoring.kycStatus) }
  Column(
    modifier = Modifier
      .padding(top = RalvorioTheme.spacing.sectionSpacing)
      .background(RalvorioTheme.colors.sectionBackground)
      .fillMaxWidth()
      .padding(RalvorioTheme.spacing.sectionPadding)
  ) {
    RalvorioText(
      text = "Kyc Status",
      style = RalvorioTypography.H3,
    )
    RadioOption(
      label = "Not Verified",
      onClick = { kycStatus = KycStatus.NotVerified },
      selected = kycStatus == KycStatus.NotVerified
    )
    RadioOption(
      label = "Kyc Soft fail",
      onClick = { kycStatus = KycStatus.KycSoftFail },
      selected = kycStatus == KycStatus.KycSoftFail
    )
    RadioOption(
      label = "Kyc Hard Fail",
      onClick = { kycStatus = KycStatus.KycHardFail },
      selected = kycStatus == KycStatus.KycHardFail
    )
    RadioOption(
      label = "Conflict with another account",
      onClick = { kycStatus = KycStatus.ConflictWithAnotherAccount },
      selected = kycStatus == KycStatus.ConflictWithAnotherAccount
    )
    RadioOption(
      label = "Success",
      onClick = { kycStatus = KycStatus.Success },
      selected = kycStatus == KycStatus.Success
    )
  }
}

/**
 * Selects one of four DebugCreditMonitoring.EnrollmentResponseType values, starting from
 * DebugCreditMonitoring.enrollmentResponseType.
 */
@Composable
fun EnrollmentResponseSection() {
  var enrollmentType by remember { mutableStateOf(DebugCreditMonitoring.enrollmentResponseType) }
  Column(
    modifier = Modifier
      .padding(top = RalvorioTheme.spacing.sectionSpacing)
      .background(RalvorioTheme.colors.sectionBackground)
      .fillMaxWidth()
      .padding(RalvorioTheme.spacing.sectionPadding)
  ) {
      RalvorioText(
      text = "Enrolment mock response",
      style = RalvorioTypography.H3
    )
    RadioOption(
      label = "Success",
      onClick = { enrollmentType = DebugCreditMonitoring.EnrollmentResponseType.Success },
      selected = enrollmentType == DebugCreditMonitoring.EnrollmentResponseType.Success
    )
    RadioOption(
      label = "Soft failure",
      onClick = { enrollmentType = DebugCreditMonitoring.EnrollmentResponseType.SoftFailure },
      selected = enrollmentType == DebugCreditMonitoring.EnrollmentResponseType.SoftFailure
    )
    RadioOption(
      label = "Hard failure",
      onClick = { enrollmentType = DebugCreditMonitoring.EnrollmentResponseType.HardFailure },
      selected = enrollmentType == DebugCreditMonitoring.EnrollmentResponseType.HardFailure
    )
    // HardFailureExceededAttempts is its own value, separate from plain HardFailure. Because the
    // two rows compare against different values, selecting one clears the other.
    RadioOption(
      label = "Hard failure and exceeded attempts",
      onClick = { enrollmentType = DebugCreditMonitoring.EnrollmentResponseType.HardFailureExceededAttempts },
      selected = enrollmentType == DebugCreditMonitoring.EnrollmentResponseType.HardFailureExceededAttempts
    )
  }
}

/**
 * Options for OnBoardingFailedReason, seeded from DebugCreditMonitoring.onBoardingFailedReason.
 * Empty is a selectable value in its own right, not the absence of a choice, so it shows as
 * selected like any other option.
 */
@Composable
fun OnBoardingFailedReasonSection() {
  var onBoardingFailedReason by remember { mutableStateOf(DebugCreditMonitoring.onBoardingFailedReason) }
  Column(
    modifier = Modifier
      .padding(top = RalvorioTheme.spacing.sectionSpacing)
      .background(RalvorioTheme.colors.sectionBackground)
      .fillMaxWidth()
      .padding(RalvorioTheme.spacing.sectionPadding)
  ) {
      RalvorioText(
      text = "Onboarding failed reason",
      style = RalvorioTypography.H3
    )
    RadioOption(
      label = "Empty",
      onClick = { onBoardingFailedReason = OnBoardingFailedReason.Empty },
      selected = onBoardingFailedReason == OnBoardingFailedReason.Empty
    )
    RadioOption(
      label = "Kyc Failed",
      onClick = { onBoardingFailedReason = OnBoardingFailedReason.KycFailed },
      selected = onBoardingFailedReason == OnBoardingFailedReason.KycFailed
    )
    RadioOption(
      label = "Id verification failed",
      onClick = { onBoardingFailedReason = OnBoardingFailedReason.IdVerificationFailed },
      selected = onBoardingFailedReason == OnBoardingFailedReason.IdVerificationFailed
    )
    RadioOption(
      label = "Id verification cool off",
      onClick = { onBoardingFailedReason = OnBoardingFailedReason.IdVerificationCoolOff },
      selected = onBoardingFailedReason == OnBoardingFailedReason.IdVerificationCoolOff
    )
    RadioOption(
      label = "Other",
      onClick = { onBoardingFailedReason = OnBoardingFailedReason.Other },
      selected = onBoardingFailedReason == OnBoardingFailedReason.Other
    )
  }
}

/**
 * Four-option picker over OnBoardingStatus, starting from DebugCreditMonitoring.onBoardingStatus.
 * As in the other sections, remember keeps the choice across recompositions but not after the
 * section is removed from composition.
 */
@Composable
fun OnBoardingStatusSection() {
  var onBoardingStatus by remember { mutableStateOf(DebugCreditMonitoring.onBoardingStatus) }
  Column(
    modifier = Modifier
      .padding(top = RalvorioTheme.spacing.sectionSpacing)
      .background(RalvorioTheme.colors.sectionBackground)
      .fillMaxWidth()
      .padding(RalvorioTheme.spacing.sectionPadding)
  ) {
    RalvorioText(
      text = "Onboarding Status",
      style = RalvorioTypography.H3,
    )
    RadioOption(
      label = "Not Attempted",
      onClick = { onBoardingStatus = OnBoardingStatus.NotAttempted },
      selected = onBoardingStatus == OnBoardingStatus.NotAttempted
    )
    RadioOption(
      label = "In Progress",
      onClick = { onBoardingStatus = OnBoardingStatus.InProgress },
      selected = onBoardingStatus == OnBoardingStatus.InProgress
    )
    RadioOption(
      label = "Completed",
      onClick = { onBoardingStatus = OnBoardingStatus.Completed },
      selected = onBoardingStatus == OnBoardingStatus.Completed
    )
    RadioOption(
      label = "Failed",
      onClick = { onBoardingStatus = OnBoardingStatus.Failed },
      selected = onBoardingStatus == OnBoardingStatus.Failed
    )
  }
}

/**
 * Picker over OnBoardingStep. The on-screen order comes only from the order of the RadioOption
 * calls below, so a new step must be added as a RadioOption call at the position where it should
 * appear.
 */
@Composable
fun OnBoardingStepSection() {
  var onBoardingStep by remember { mutableStateOf(DebugCreditMonitoring.onBoardingStep) }
  Column(
    modifier = Modifier
      .padding(top = RalvorioTheme.spacing.sectionSpacing)
      .background(RalvorioTheme.colors.sectionBackground)
      .fillMaxWidth()
      .padding(RalvorioTheme.spacing.sectionPadding)
  ) {
    RalvorioText(
      text = "Onboarding Step",
      style = RalvorioTypography.H3,
    )
    RadioOption(
      label = "Undetermined",
      onClick = { onBoardingStep = OnBoardingStep.Undetermined },
      selected = onBoardingStep == OnBoardingStep.Undetermined
    )
    RadioOption(
      label = "Kyc",
      onClick = { onBoardingStep = OnBoardingStep.Kyc },
      selected = onBoardingStep == OnBoardingStep.Kyc
    )
    RadioOption(
      label = "Id Verification",
      onClick = { onBoardingStep = OnBoardingStep.IdVerification },
      selected = onBoardingStep == OnBoardingStep.IdVerification
    )
    RadioOption(
      label = "Enrollment",
      onClick = { onBoardingStep = OnBoardingStep.Enrollment },
      selected = onBoardingStep == OnBoardingStep.Enrollment
    )
  }
}
