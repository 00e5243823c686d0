/*
 * Helpers that set one sheet-visibility flag on either SSN state variant and return the same
 * concrete variant.
 */
package com.ralvorio.kyc.compose.states

/**
 * copy exists only on each data class, so every branch calls its own variant's copy, which keeps
 * all other fields unchanged.
 */
fun SSNScreenState.withBottomSheetShown(shown: Boolean): SSNScreenState = when (this) {
    is SSNScreenState.Full -> copy(showBottomSheet = shown)
    is SSNScreenState.Last4 -> copy(showBottomSheet = shown)
}

fun SSNScreenState.withMobileCarrierDisclosureShown(shown: Boolean): SSNScreenState = when (this) {
    is SSNScreenState.Full -> copy(showMobileCarrierDisclosureBottomSheet = shown)
    is SSNScreenState.Last4 -> copy(showMobileCarrierDisclosureBottomSheet = shown)
}
