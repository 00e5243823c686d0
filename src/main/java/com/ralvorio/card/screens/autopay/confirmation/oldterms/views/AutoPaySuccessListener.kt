/*
 * Implemented by a host to hear the confirmation action tapped.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.views

interface AutoPaySuccessListener {

    fun onAutoPaySuccessCtaClicked()
}
