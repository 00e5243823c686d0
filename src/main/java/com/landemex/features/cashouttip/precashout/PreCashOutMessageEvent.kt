/*
 * One-shot navigation outcomes the view model emits when the new cash-out flow is on.
 */
package com.landemex.features.cashouttip.precashout

sealed class PreCashOutMessageEvent {
    object ContinueFlow : PreCashOutMessageEvent()
    object BackToPrevious : PreCashOutMessageEvent()
}
