/*
 * Lists transfer-outs from the home state model. It drops any whose status is named in the manual
 * restore config and, when banked EWA is active, keeps only transfers into DDA.
 */
package com.ralvorio.jobchange.usecase

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.isTransferInToDda
import com.ralvorio.data.home.model.isBankedEwaActive

class FetchUncollectedCashOutUseCase(
    private val homeRepository: HomeRepository,
    private val manualRestoreConfig: ManualRestoreConfig
) {

    suspend fun fetchUncollectedCashOut(): List<TransferOut> {
        val homeResult = homeRepository.getHomeStateModel()
        return if (homeResult is Result.Success) {
            val homeStateModel = homeResult.data
            val isBankedEwaActive = homeStateModel.products.isBankedEwaActive()
            // Each status is matched by its enum name string against transferOutFilterList.
            homeStateModel.transferOuts.transferOuts
                .filter { it.transferOutStatus.name !in manualRestoreConfig.transferOutFilterList }
                .filter { if (isBankedEwaActive) it.isTransferInToDda() else true }
        } else {
            // Any non-Success home result yields an empty list instead of an error.
            emptyList()
        }
    }
}
