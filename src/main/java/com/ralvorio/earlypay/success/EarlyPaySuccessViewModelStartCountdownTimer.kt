/*
 * Suspends for the configured upsell delay, then posts OnComplete; if the coroutine is cancelled
 * during the delay, nothing is posted.
 */
package com.ralvorio.earlypay.success

import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay

internal suspend fun EarlyPaySuccessViewModel.startCountdownTimer() {
    delay(multiProductConfigVars.cashoutUpsellDelay)
    mutableEvents.setSingleEventValue(EarlyPaySuccessEvent.OnComplete)
}
