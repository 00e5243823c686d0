/*
 * Supplies the bottom sheet's bank display from a local or a remote source, each wrapped in Result
 * so failures come back as values.
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase

import com.ralvorio.core.Result
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

interface AcpRepaymentBankInfoGateway {
  suspend fun getLocalBankDisplay(): Result<AcpRepaymentBankConnectionScreenModel>

  suspend fun getRemoteBankDisplay(): Result<AcpRepaymentBankConnectionScreenModel>
}
