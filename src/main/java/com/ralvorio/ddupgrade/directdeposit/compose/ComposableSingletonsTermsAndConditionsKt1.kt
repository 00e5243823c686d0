package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState

// Terms and conditions screen filled with fixed sample values and no-op callbacks.
internal val termsAndConditionsSampleContent: @Composable () -> Unit = {
    TermsAndConditions(
        UpgradeFlowState(
            paydayFullAmount = Cents(10000),
            hrDisplayAccount = "Chase *1234",
            showDisclaimerState = TransferType.EarlyPay,
            smartNoAdvanceUpsellModalFee = Cents(299)
        ),
        {},
        {},
        {},
        {}
    )
}
