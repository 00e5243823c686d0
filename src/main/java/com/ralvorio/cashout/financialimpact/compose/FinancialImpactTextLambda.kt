/*
 * Defines a callable object that takes a flag, an index and annotated text, and does nothing when
 * invoked.
 */
package com.ralvorio.cashout.financialimpact.compose

import androidx.compose.ui.text.AnnotatedString

class FinancialImpactTextLambda : (Boolean, Int, AnnotatedString) -> Unit {

    // All arguments are ignored.
    override fun invoke(flag: Boolean, index: Int, text: AnnotatedString) {
    }
}
