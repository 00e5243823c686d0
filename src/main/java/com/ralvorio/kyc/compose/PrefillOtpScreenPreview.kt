/*
 * Renders the prefill OTP screen in a ready state. Its content comes from the OTP content
 * repository for the DepositAccount product. The hint and edit-number values start empty, loading
 * is off, and both continue and resend are enabled.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.PrefillOtpScreenContent
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

internal val PrefillOtpScreenPreview = @Composable {
    // Every callback is empty, so typing a code, editing the number or pressing a button leaves
    // the state passed in unchanged.
    PrefillOtpScreen(
        state = PrefillOtpScreenState(
            content = PrefillOtpScreenContent.create(
                repository = KycOtpScreenContentRepositoryImpl(
                    loggerManager = LoggerManagers.getManager()
                ),
                productType = DomainKycProductType.DepositAccount
            ),
            truncatedPhoneNumber = "your phone",
            otpHintText = "",
            editNumberValue = "",
            isContinueButtonEnabled = true,
            isLoading = false,
            isResendButtonEnabled = true
        ),
        onOtpValueChanged = { },
        onEditPhoneNumberValueChanged = { },
        onShowEditPhoneNumber = { },
        onResendButtonClicked = { },
        onContinue = { },
        onCancel = { }
    )
}
