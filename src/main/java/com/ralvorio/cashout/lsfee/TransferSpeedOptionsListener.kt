/*
 * Callbacks for tier selection, confirm, info, dismissal and learn-more actions.
 */
package com.ralvorio.cashout.lsfee

interface TransferSpeedOptionsListener {
    fun onTierSelected()

    fun onConfirmClicked()

    fun onInfoClicked()

    fun onDismissed()

    fun onLearnMoreClicked()
}
