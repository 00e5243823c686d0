/*
 * Holds the immutable state of the options screen: bank, message, options, current selection and
 * flags.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

import com.ralvorio.design_system.resources.ImageData

data class UnsupportedBankOLPViewState(
    val bankName: String = "",
    val message: String = "",
    val options: List<OptionItem> = emptyList(),
    val selectedOptionId: String? = null,
    val showBackButton: Boolean = false,
    val isPerformingAction: Boolean = false
) {
    /**
     * id must match an UnsupportedBankOption name for Continue to act on it.
     */
    data class OptionItem(
        val id: String,
        val title: String,
        val subtitle: String,
        val icon: ImageData,
        val testTag: String
    )
}
