/*
 * Callbacks for the hosting activity, which the fragment calls through onPrimaryButtonClicked when
 * the button is clicked.
 */
package com.ralvorio.cashout.cashout.ui.kyc

interface KycInteractionListener {
    fun onPrimaryButtonClicked()
    fun onDismissed()
}
