package com.ralvorio.domain.acprepaymentbankconnection.usecase

import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel

/**
 * UseCase for fetching the ACP repayment bottom sheet screenModel.
 */
interface FetchAcpRepaymentBottomSheetScreenModelUseCase {
  /**
   * Declared nullable, while both gateway methods return non-null models.
   */
  suspend fun fetchBottomSheetScreenModel(
    source: FetchAcpRepaymentBankAccountSource
  ): AcpRepaymentBankConnectionScreenModel?
}
