package com.ralvorio.ddupgrade.directdeposit.compose.states

/**
 * State for the Neobank DD How It Works screen.
 *
 * @property bankName The bank name to display. Defaults to "bank".
 */
data class NeobankDDHowItWorksState(
    val bankName: String = "bank"
) {
    /**
     * Empty companion lets companion extensions be declared elsewhere.
     */
    companion object
}
