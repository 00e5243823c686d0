/*
 * Renders the prefill OTP screen for the DepositAccount product with text from the OTP content
 * repository. The hint and edit-number values are empty, nothing is loading, and the continue and
 * resend buttons are both enabled.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.PrefillOtpScreenContent
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

internal val PrefillOtpScreenPreview2 = @Composable {
    // Each handler does nothing, so entering a code, showing or editing the phone number,
    // resending or cancelling never alters the fixed state.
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
