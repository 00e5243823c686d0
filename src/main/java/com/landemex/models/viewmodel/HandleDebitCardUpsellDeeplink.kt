/*
 * Shows the debit card upsell only when the user finance model loads as Result.Success and reports
 * the debit card as unverified; any other result, or a verified card, emits nothing.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handleDebitCardUpsellDeeplink() {
    val userFinanceModel = (homeRepository.getUserFinanceModel() as? Result.Success)?.data
    userFinanceModel?.let {
        if (!it.debitCardVerified) {
            navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowDebitCardUpsell)
        }
    }
}
