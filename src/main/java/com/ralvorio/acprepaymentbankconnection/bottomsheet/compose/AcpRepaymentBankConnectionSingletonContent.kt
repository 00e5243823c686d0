/*
 * Renders the bank connection content in its Content state with a fixed sample bank name, fixed
 * last four digits and empty callbacks, so the layout can be drawn without a view model or real
 * data.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet.compose

import androidx.compose.runtime.Composable
import com.ralvorio.acprepaymentbankconnection.ui.state.AcpRepaymentBankConnectionViewState
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

@Composable
private fun AcpRepaymentBankConnectionSingletonContent() {
    AcpRepaymentBankConnectionContent(
      viewState =
        AcpRepaymentBankConnectionViewState.Content(
          AcpRepaymentBankConnectionScreenModel(
            bankAccountName = "Chase",
            accountLastFourDigit = "1234"
          )
        ),
      onReconnectClick = {},
      onLinkNewBankClick = {},
      onDismiss = {},
      onRetryClick = {}
    )
}
