/*
 * Chooses where the bottom sheet's bank display comes from by passing LOCAL to the gateway's local
 * lookup and REMOTE to its remote one. The gateway's Result is returned unchanged, whether it is a
 * success or a failure.
 */
package com.ralvorio.domain.acprepaymentbankconnection.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel
import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentBankInfoGateway
import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBankAccountSource
import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBottomSheetScreenModelUseCase

class FetchAcpRepaymentBottomSheetScreenModelUseCaseImpl(
  private val bankInfoGateway: AcpRepaymentBankInfoGateway
) : FetchAcpRepaymentBottomSheetScreenModelUseCase {

  override suspend fun fetchBottomSheetScreenModel(
    source: FetchAcpRepaymentBankAccountSource
  ): Result<AcpRepaymentBankConnectionScreenModel> {
    // The when covers both enum values with no else branch, so adding a source value stops
    // compilation here until it is handled.
    return when (source) {
      FetchAcpRepaymentBankAccountSource.LOCAL -> bankInfoGateway.getLocalBankDisplay()
      FetchAcpRepaymentBankAccountSource.REMOTE -> bankInfoGateway.getRemoteBankDisplay()
    }
  }
}
