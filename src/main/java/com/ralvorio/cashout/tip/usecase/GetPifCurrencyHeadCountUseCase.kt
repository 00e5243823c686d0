package com.ralvorio.cashout.tip.usecase

import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.core.models.Cents

/**
 * Counts the pay-it-forward heads a tip buys: one for each tip option of the cash-out's threshold
 * that the tip reaches (options 100, 300 and 500 with a tip of 300 give 2). No threshold, no heads.
 */
class GetPifCurrencyHeadCountUseCase(private val repository: TipRepository) {

    operator fun invoke(currentTip: Cents, cashOutAmount: Cents, enrolledInGoPass: Boolean): Int {
        val threshold = repository.getTipThreshold(cashOutAmount.value, enrolledInGoPass) ?: return 0
        return threshold.tipOptions.count { currentTip.value >= it.value }
    }
}
