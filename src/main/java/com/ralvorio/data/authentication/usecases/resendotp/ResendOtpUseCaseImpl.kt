/*
 * Maps the repository's resend response onto ResendOtpResult and also hosts two static helpers.
 * invoke awaits repo.resendOtp(). A Try.Failure keeps its exception, while a Try.Success has its
 * result code mapped one-to-one onto the matching result object. The companion adds a composable
 * that, when bank info exists, draws a debit-card row with an add-card button, a spacer and a
 * formatted explanation. It also adds a provider that returns a checked DeepLinkFactory. Neither
 * helper touches the repository.
 */
package com.ralvorio.data.authentication.usecases.resendotp

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.ResendOtpResultCode
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.data.authentication.R
import com.ralvorio.deeplink.DeepLinkFactory
import com.ralvorio.deeplink.di.DeepLinkModule
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.settings.linkedaccount.LinkedAccountContent
import dagger.internal.Preconditions

/**
 * Holds no state besides the repository, so repeated invocations are independent of each other.
 */
class ResendOtpUseCaseImpl(
    private val repo: AaaRepository
) : ResendOtpUseCase {

    override suspend operator fun invoke(): ResendOtpResult {
        // The when is returned as a value and has no else branch, so the compiler has verified it
        // covers both Try cases and all four codes; a new code without a branch fails compilation.
        return when (val result = repo.resendOtp()) {
            is Try.Failure -> ResendOtpResult.Failure(result.exception)
            is Try.Success -> when (result.value.resultCode) {
                ResendOtpResultCode.Success -> ResendOtpResult.Success
                ResendOtpResultCode.NoSessionId -> ResendOtpResult.NoSessionId
                ResendOtpResultCode.RequiresCooldown -> ResendOtpResult.RequiresCooldown
                ResendOtpResultCode.Unknown -> ResendOtpResult.Unknown
            }
        }
    }

    companion object {

        // Shows the debit card prompt with an "add card" button, followed by the formatted bank account explanation.
        @JvmStatic
        @Composable
        internal fun DebitCardMissingSection(
            linkedAccountContent: LinkedAccountContent,
            onAddCardClicked: () -> Unit,
            explanation: String
        ) {
            // Without bank info the composable returns before emitting anything, so neither row
            // nor the spacer appears.
            val bankInfo = linkedAccountContent.bankInfo ?: return
            // A missing selected account or last-four value becomes an empty string, leaving the
            // label ending in " *".
            val accountLastFourDigit =
                linkedAccountContent.selectedBankAccountInfo?.accountLastFourDigit ?: ""
            // For example, bankName "First Bank" with digits "1234" gives "First Bank *1234".
            val bankAccountLabel = bankInfo.bankName + " *" + accountLastFourDigit
            // explanation acts as a format string with the label as its only argument; "Linked to
            // %s" becomes "Linked to First Bank *1234", while a specifier such as %d throws at
            // runtime.
            val formattedExplanation = String.format(explanation, bankAccountLabel)
            val buttonState = DS.rememberState()
            LoginParams.Content(
                DS,
                DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = stringData(R.string.linked_account_debit_card),
                    labelIconButton = DSContent.ContentButton(
                        DSButton.Properties(
                            stringData(R.string.linked_account_add_card),
                            DSButton.Size.XS,
                            DSButton.Hierarchy.Primary
                        ),
                        buttonState.value,
                        onAddCardClicked
                    )
                )
            )
            Spacer(Modifier.height(DS.spacing.y.xl))
            // This second row has a null label and carries the formatted explanation as its
            // description.
            LoginParams.Content(
                DS,
                DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = null,
                    description = stringData(formattedExplanation)
                )
            )
        }

        /**
         * checkNotNullFromProvides throws a NullPointerException if the module returns null,
         * otherwise passes the factory through unchanged.
         */
        @JvmStatic
        fun provideDeepLinkFactory(): DeepLinkFactory =
            Preconditions.checkNotNullFromProvides(DeepLinkModule.provideDeepLinkFactory())
    }
}
