/*
 * Draws the full SSN screen with one fixed state and ignores all interaction, since every callback
 * passed here is an empty lambda. Its content comes from SsnLast4ScreenContent.create, which gets
 * two repository implementations, each built with the logger manager.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.SsnLast4ScreenContent
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.configvars.KycFlowContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVarsImpl
import com.ralvorio.platform.services.logger.LoggerManagers

/**
 * Holds no state. The operator invoke lets an instance be called like a function to draw the
 * screen, and the suppressions turn off the naming lint rules for this class.
 */
@Suppress("LambdaNaming", "ClassName")
internal class SsnLast4ScreenLambda {

  // Default content using real implementations
  @Composable
  operator fun invoke() {
    // The state is always SSNScreenState.Last4 with isPrefillFlow set to true and the
    // DepositAccount product type, so this call renders only that one configuration.
    ssnLast4Screen(
      state =
        SSNScreenState.Last4(
          isPrefillFlow = true,
          content =
            SsnLast4ScreenContent.create(
              repository = KycSsnLast4ScreenConfigVarsImpl(LoggerManagers.getManager()),
              kycFlowContentRepository = KycFlowContentRepositoryImpl(LoggerManagers.getManager()),
              productType = DomainKycProductType.DepositAccount,
            ),
        ),
      onEvent = {},
      onRefresh = {},
      onSsnChange = {},
      onSsnFocusChanged = {},
      onSsnFocusCleared = {},
      onWhyInfoClick = {},
      onDatePickerDateChange = {},
      onDatePickerDismiss = {},
      onDatePickerConfirm = {},
      onViewDashboard = {},
    )
  }
}
