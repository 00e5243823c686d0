/*
 * Decides whether to offer the one-click cashout PIF option from the most recent locally stored
 * cashout, the feature's flags and how often the user has dismissed it.
 */
package com.landemex.features.cashouttip.flow.usecase

import com.landemex.features.cashouttip.data.cashout.LocalCashOutDataSource
import com.landemex.features.oneclickcashoutpif.OneClickCashOutPifDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs

class ShouldShowOneClickCashOutPifUseCase(
    private val cashOutDataSource: LocalCashOutDataSource,
    private val dataModel: OneClickCashOutPifDataModel,
    private val userModelPrefs: UserModelPrefs
) {
    suspend fun execute(cashOutMax: Cents): Boolean {
        cashOutDataSource.getLast().getOrNull()?.let {
            if (it.cashoutAmount <= cashOutMax && it.pifHeadCount > 0
                && dataModel.rollOutEnabled && dataModel.enabled
            ) {
                // With a threshold of 3, dismissal counts 0 to 2 show it and 3 or more hide it.
                return userModelPrefs.oneClickCashOutDismissalCount < dataModel.dismissalThreshold
            } else { // Last cashout was too expensive, had no pif, or the feature is off
                return false
            }
        }
        return false
    }
}
