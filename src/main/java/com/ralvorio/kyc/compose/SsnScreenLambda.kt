/*
 * Draws the full SSN screen with one fixed state and drops all interaction, since every callback
 * passed here is an empty lambda. Its content comes from SsnScreenContent.create, which gets the
 * SSN screen content repository and the flow content repository, each built with the logger
 * manager.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.SsnScreenContent
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.configvars.KycFlowContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycSsnScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

/**
 * Holds no state. The operator invoke lets an instance be called like a function, and the
 * suppressions turn off the naming lint rules.
 */
@Suppress("LambdaNaming", "ClassName")
internal class SsnScreenLambda {

  // Default content using real implementations
  @Composable
  operator fun invoke() {
    // The state is always SSNScreenState.Full with isPrefillFlow set to true and the
    // DepositAccount product type, so this call renders only that one configuration.
    ssnScreen(
      state =
        SSNScreenState.Full(
          isPrefillFlow = true,
          content =
            SsnScreenContent.create(
              repository = KycSsnScreenContentRepositoryImpl(LoggerManagers.getManager()),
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
