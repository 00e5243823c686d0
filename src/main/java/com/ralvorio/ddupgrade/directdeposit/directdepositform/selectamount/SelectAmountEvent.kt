/*
 * Sealed pair of events: go to form preview, or to amount entry.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount

sealed class SelectAmountEvent {
    object GoToFormPreview : SelectAmountEvent()
    object GoToEnterAmountScreen : SelectAmountEvent()
}
