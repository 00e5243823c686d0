package com.ralvorio.domain.acprepaymentbankconnection.usecase

import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

/**
 * Local and remote variants feed the LOCAL and REMOTE sources respectively.
 */
interface AcpRepaymentBankInfoGateway {
  suspend fun getLocalBankDisplay(): AcpRepaymentBankConnectionScreenModel

  suspend fun getRemoteBankDisplay(): AcpRepaymentBankConnectionScreenModel
}
