/*
 * Passes the current daily limit, which may be null, to the higher-daily-max use case. On a true
 * answer it emits the takeover event with a formatted fee text.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * checks if HDM takeover should show, and does so if needed
 */
internal suspend fun HomeNavigationViewModel.showHigherDailyMaxTakeoverIfEligible() {
    val shouldShow = shouldShowHigherDailyMaxTakeoverV2UseCase.shouldShowHigherDailyMaxTakeover(
        homeNavigationModel.value?.cashoutFlowData?.dailyLimit
    )
    // A null answer is treated like false.
    if (shouldShow == true) {
        // Formats the standard fee for the fixed amount Cents(15001). Missing fee info or a zero
        // fee yields an empty string instead.
        val extraFeeCalcText = homeNavigationModel.value?.cashoutFlowData?.lightningSpeedStatusInfo?.let {
            it.getFeeCentsForAmount(Cents(15001)).standardFee
        }?.takeIf { fee ->
            fee.value != 0
        }?.let { fee ->
            fee.formatMoney()
        } ?: ""
        navigationEvents setSingleEventValue HomeNavigationEvent.ShowHigherDailyMaxTakeoverV2(
            extraFeeCalcText
        )
    }
}
