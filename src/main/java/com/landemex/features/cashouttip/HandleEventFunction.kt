/*
 * Sends each flow event to the activity's handleEvent through a bound reference.
 */
package com.landemex.features.cashouttip

import com.landemex.features.cashouttip.flow.CashOutFlowEvent

class HandleEventFunction(cashOutActivity: CashOutActivity) : (CashOutFlowEvent) -> Unit by cashOutActivity::handleEvent
