/*
 * Builds an MpoSpeedSelectionState for IssuingBank.Lead with a 299-cent selected fee and the
 * upgrade title as its bankAccount, then composes MpoDirectDepositSpeedSelectionScreen with it.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils

internal object MpoSpeedSelectionPreviewLambda {
    @Composable
    fun invoke() {
        val state: MpoSpeedSelectionState =
            MpoSpeedSelectionState(
                issuingBank = IssuingBank.Lead,
                bankAccount = EarlyPayUpgradeComposeUtils.getUpgradeTitle(),
                selectedFeeOption = Cents(299),
            )

        // The screen takes a Result, so the state is wrapped in Result.Success, and all six
        // callbacks are empty lambdas, so taps have no effect.
        MpoDirectDepositSpeedSelectionScreen(
            state =
                Result.Success(state),
            onUseInstantPayClicked = {},
            onUseStandardPayClicked = {},
            onPrivacyClicked = {},
            onVerifyClicked = {},
            onTermsClicked = {},
            onErrorUseInstantPay = {},
        )
    }
}
