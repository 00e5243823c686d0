/*
 * Decides whether to offer one-click cashout from the newest locally stored cashout, the feature's
 * flags and the user's dismissal count, and returns false when no cashout is stored.
 */
package com.landemex.features.cashouttip.flow.usecase

import com.landemex.features.cashouttip.data.cashout.LocalCashOutDataSource
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs

class ShouldShowOneClickCashOutUseCase(
    private val cashOutDataSource: LocalCashOutDataSource,
    private val dataModel: OneClickCashOutDataModel,
    private val userModelPrefs: UserModelPrefs
) {
    suspend fun execute(cashOutMax: Cents): Boolean {
        cashOutDataSource.getLast().getOrNull()?.let {
            if (it.cashoutAmount <= cashOutMax && it.pifHeadCount > 0
                && dataModel.rollOutEnabled && dataModel.enabled
            ) {
                // Eligible users still see it only until dismissals reach the threshold: a
                // threshold of 2 allows counts 0 and 1.
                return userModelPrefs.oneClickCashOutDismissalCount < dataModel.dismissalThreshold
            } else { // Last cashout was too expensive, had no pif, or the feature is off
                return false
            }
        }
        return false
    }
}
