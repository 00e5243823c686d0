package com.ralvorio.domain.acprepaymentbankconnection.usecase

import com.ralvorio.core.Result
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

/**
 * UseCase for fetching the ACP repayment bottom sheet screenModel.
 */
interface FetchAcpRepaymentBottomSheetScreenModelUseCase {
  suspend fun fetchBottomSheetScreenModel(
    source: FetchAcpRepaymentBankAccountSource
  ): Result<AcpRepaymentBankConnectionScreenModel>
}
