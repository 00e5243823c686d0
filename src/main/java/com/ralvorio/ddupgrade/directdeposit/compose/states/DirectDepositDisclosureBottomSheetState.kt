/*
 * Disclosure sheet state that is hidden by default; its disclosure text may be null.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

data class DirectDepositDisclosureBottomSheetState(
    val showDisclosureSheet: Boolean = false,
    val legalDisclosure: String? = null
)
