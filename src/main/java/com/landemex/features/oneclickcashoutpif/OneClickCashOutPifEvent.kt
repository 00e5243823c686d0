/*
 * Lists the actions the one-click cash-out prompt emits: dismiss, open the terms with their
 * agreement text, repeat a cash out, or start a new one.
 */
package com.landemex.features.oneclickcashoutpif

import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.pif.PifChainData

sealed class OneClickCashOutPifEvent {

    object Dismiss : OneClickCashOutPifEvent()

    class OnTermsAndConditionsClicked(val agreementText: String) : OneClickCashOutPifEvent()

    /**
     * pifChainData is nullable because the repository's fetch yields null when the response has no
     * current chain.
     */
    class OnRepeatCashOutButtonClicked(
        val cashOut: CashOut,
        val pifChainData: PifChainData?
    ) : OneClickCashOutPifEvent()

    object OnNewCashOutButtonClicked : OneClickCashOutPifEvent()
}
