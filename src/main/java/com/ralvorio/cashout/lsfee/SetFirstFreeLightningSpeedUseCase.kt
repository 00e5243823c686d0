package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.core.models.Cents

/**
 * Applies a free lightning speed when the speed selection is skipped.
 */
class SetFirstFreeLightningSpeedUseCase(
    val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
) {
    /**
     * Stores Instant as the chosen speed, marked free, with the amount's fees (none when the flow
     * has no fee info).
     */
    fun execute(cashOutFlowData: CashOutFlowData, cashOutAmount: Cents) {
        lsFeeCachedDataRepository.saveOption(LsFeeOption.Instant.name)
        lsFeeCachedDataRepository.saveIsLsFeeCashoutFree(true)
        cashOutFlowData.lightningSpeedStatusInfo?.getFeeCentsForAmount(cashOutAmount)?.let {
            lsFeeCachedDataRepository.saveFees(it)
        }
    }
}
