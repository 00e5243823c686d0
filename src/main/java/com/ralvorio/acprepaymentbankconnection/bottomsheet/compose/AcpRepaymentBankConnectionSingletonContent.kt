package com.ralvorio.acprepaymentbankconnection.bottomsheet.compose

import androidx.compose.runtime.Composable
import com.ralvorio.acprepaymentbankconnection.ui.state.AcpRepaymentBankConnectionViewState
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

/**
 * Renders the content state with fixed sample bank data and no-op callbacks, so the layout shows
 * without loading anything.
 */
@Composable
private fun AcpRepaymentBankConnectionSingletonContent() {
    AcpRepaymentBankConnectionContent(
      state =
        AcpRepaymentBankConnectionViewState.Content(
          AcpRepaymentBankConnectionScreenModel(
            bankName = "Chase",
            bankAccountMask = "1234"
          )
        ),
      onBankCardClick = {},
      onBankOptionsClick = {},
      onInResubmitSession = {},
      onOutResubmitSession = {}
    )
}
