/*
 * Holds an immutable snapshot of the close-account confirmation screen, whose defaults give a
 * non-loading state with empty text.
 */
package com.ralvorio.settings.closeaccount.confirmation

/**
 * Two fields are nullable, so a null checkbox selection stays distinct from an explicit false.
 */
data class CloseAccountConfirmationStateV3(
    val loading: Boolean = false,
    val title: String = "",
    val confirmationBody: String = "",
    val tipJarConfirmationBody: String = "",
    val showPendingTransactionsCheckbox: Boolean = false,
    val isCancelPendingDebitsCheckboxSelected: Boolean? = null,
    val pendingDebitsCheckboxDescription: String = "",
    val pendingDebitsCheckboxDescriptionNotice: String = "",
    val pendingDebitsRemoteFooter: String = "",
    val confirmationFooter: String = "",
    val expressOrCardAccountActiveModalBody: String? = null,
)
