/*
 * Models the SSN screen's UI state as a closed choice between a full-number variant and a
 * last-four variant. Both override the same abstract properties, so callers can read the input,
 * validation, loading, sheet and button flags without knowing which variant they hold. Each
 * variant adds only its own content object. Because the class is sealed, a when over it needs only
 * these two cases to be exhaustive.
 */
package com.ralvorio.kyc.compose.states

import com.ralvorio.kyc.compose.content.SsnLast4ScreenContent
import com.ralvorio.kyc.compose.content.SsnScreenContent

sealed class SSNScreenState {

    abstract val ssn: String
    abstract val hasPrefillRetryError: Boolean
    abstract val prefillAttemptsCount: Int
    abstract val isValid: Boolean
    abstract val showBottomSheet: Boolean
    abstract val showMobileCarrierDisclosureBottomSheet: Boolean
    abstract val hasSsnError: Boolean
    abstract val isLoading: Boolean
    abstract val isCloseButtonVisible: Boolean
    abstract val isBackButtonVisible: Boolean

    /**
     * isPrefillFlow is not part of the shared contract, so callers can read it only after checking
     * the variant.
     */
    data class Full(
        override val ssn: String = "",
        override val isValid: Boolean = false,
        override val showBottomSheet: Boolean = false,
        override val hasSsnError: Boolean = false,
        override val isLoading: Boolean = false,
        val isPrefillFlow: Boolean = false,
        override val showMobileCarrierDisclosureBottomSheet: Boolean = false,
        override val isCloseButtonVisible: Boolean = false,
        override val isBackButtonVisible: Boolean = true,
        override val hasPrefillRetryError: Boolean = false,
        override val prefillAttemptsCount: Int = 0,
        val ssnScreenContent: SsnScreenContent,
    ) : SSNScreenState()

    /**
     * Has the same defaults as Full and differs only in carrying SsnLast4ScreenContent.
     */
    data class Last4(
        override val ssn: String = "",
        override val isValid: Boolean = false,
        override val showBottomSheet: Boolean = false,
        override val hasSsnError: Boolean = false,
        override val isLoading: Boolean = false,
        val isPrefillFlow: Boolean = false,
        override val showMobileCarrierDisclosureBottomSheet: Boolean = false,
        override val isCloseButtonVisible: Boolean = false,
        override val isBackButtonVisible: Boolean = true,
        override val hasPrefillRetryError: Boolean = false,
        override val prefillAttemptsCount: Int = 0,
        val ssnLast4ScreenContent: SsnLast4ScreenContent,
    ) : SSNScreenState()
}
