package com.ralvorio.card.screens.autopay.confirmation.views

/**
 * Implemented by a host fragment or activity; AutoPaySuccessFragmentV2 calls onSuccess for both of
 * its screen actions.
 */
interface AutoPaySuccessListener {
    fun onSuccess()
}
