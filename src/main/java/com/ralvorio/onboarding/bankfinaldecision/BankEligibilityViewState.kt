/*
 * Immutable screen state: the bank name, a placeholder until resolved, and whether to show a close
 * button.
 */
package com.ralvorio.onboarding.bankfinaldecision

import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class BankEligibilityViewState(
    val bankName: IStyleableText = IStyleableText.placeholder,
    val showCloseButton: Boolean = false
)
