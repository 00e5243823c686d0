/*
 * Holds the screen's one field, the bank name, which stays a placeholder until the view model sets
 * it.
 */
package com.ralvorio.onboarding.bankfinaldecision

import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

data class BankEducationViewState(
    val bankName: IStyleableText = IStyleableText.placeholder(),
)
